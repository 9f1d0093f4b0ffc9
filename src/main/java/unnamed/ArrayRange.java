/*
 * Identifies one group of a slot table by its start index and the table version seen when the
 * range was made. Iteration first checks that the table version still matches, then verifies the
 * group and walks its children with a GroupIterator. Equality needs the same table instance, start
 * and version; the hash uses only table and start, so equal ranges always hash alike.
 */
package unnamed;

import java.util.Iterator;

/**
 * A group of a slot table, iterable over its child groups.
 */
public final class ArrayRange implements CompositionGroupInfo, Iterable, MappedMarker
{
    public final SlotTableData table;
    public final int start;
    public final int expectedModCount;

    public ArrayRange(SlotTableData table, int start, int expectedModCount) {
        this.table = table;
        this.start = start;
        this.expectedModCount = expectedModCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ArrayRange) {
            ArrayRange range = (ArrayRange) obj;
            if (range.start == this.start && range.expectedModCount == this.expectedModCount && range.table == this.table) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.table.hashCode() * 31 + this.start;
    }

    @Override
    public final Iterator iterator() {
        SlotTableData table = this.table;

        // A changed version means the table was modified after this range was created, so
        // iteration fails here instead of walking a changed table.
        if (table.version != this.expectedModCount) {
            ModificationErrors.throwConcurrentModification();
        }

        int start = this.start;
        // The group is verified before groups is read. Each group spans five ints and slot 3 holds
        // its size. Example: start 2 reads groups[13]; if that is 4, the iterator is given 3 and
        // 6.
        table.verifyGroup(start);
        // Children follow the group and end at the group's stored size.
        return new GroupIterator(table, start + 1, table.groups[start * 5 + 3] + start);
    }
}
