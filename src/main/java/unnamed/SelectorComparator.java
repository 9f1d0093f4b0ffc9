package unnamed;

import java.util.Comparator;

// Orders items by the key that its selector picks.
public final class SelectorComparator implements Comparator {
    public final KeySelector selector;
    public final int kind;

    public SelectorComparator(KeySelector selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.selector.select(a).compareTo(this.selector.select(b));
    }
}
