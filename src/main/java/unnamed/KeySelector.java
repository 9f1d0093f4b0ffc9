/*
 * select casts to AppItem, so any other element throws ClassCastException; the kind argument is
 * ignored.
 */
package unnamed;

// Picks the key that items are sorted by; kind 9 is the app's name.
public final class KeySelector {
    public KeySelector(int kind) {
    }

    public final Comparable select(Object item) {
        return ((AppItem) item).app.name;
    }
}
