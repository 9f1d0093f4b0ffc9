// Stands in for the UI runtime's group iterator: each child group, skipping its descendants.
package unnamed;

import java.util.Iterator;

public final class GroupIterator implements Iterator {
    public final SlotTableData table;
    public final int end;
    private int index;

    public GroupIterator(SlotTableData table, int start, int end) {
        this.table = table;
        this.index = start;
        this.end = end;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public Object next() {
        // The stored version is never checked here, unlike the UI runtime's group iterator, which
        // throws ConcurrentModificationException when the table changed since iteration began.
        int group = this.index;
        this.index += this.table.groups[group * 5 + 3];
        return new ArrayRange(this.table, group, this.table.version);
    }
}
