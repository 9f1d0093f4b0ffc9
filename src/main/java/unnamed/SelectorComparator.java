/*
 * Both items go through the same selector, so names compare in String order, which is
 * case-sensitive: "Zeta" sorts before "alpha". The kind argument is not kept.
 */
package unnamed;

import java.util.Comparator;

// Orders items by the key that its selector picks.
public final class SelectorComparator implements Comparator {
    public final KeySelector selector;

    public SelectorComparator(KeySelector selector, int kind) {
        this.selector = selector;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.selector.select(a).compareTo(this.selector.select(b));
    }
}
