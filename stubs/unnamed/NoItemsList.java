// Stands in for the Kotlin library's empty list.
package unnamed;

import java.util.AbstractList;

public final class NoItemsList extends AbstractList {
    public static final NoItemsList INSTANCE = new NoItemsList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list has no element at " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
