// Stands in for the UI runtime's compound key: the same for the same position in each composition.
package unnamed;

public final class CompositionKeys {
    public static int currentKeyHash(UiComposer composer) {
        return composer.current.hashCode() * 31 + composer.current.cursor;
    }
}
