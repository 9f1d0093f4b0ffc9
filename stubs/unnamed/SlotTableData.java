// Stands in for the UI runtime's slot table: five ints a group, slot 3 the group's size with its descendants.
package unnamed;

public final class SlotTableData {
    public final int[] groups;
    public int version;

    public SlotTableData(int[] groups) {
        this.groups = groups;
    }

    public void verifyGroup(int group) {
        if (group < 0 || group * 5 >= this.groups.length) {
            throw new IndexOutOfBoundsException("No group " + group);
        }
    }
}
