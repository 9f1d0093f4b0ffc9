// Stands in for the UI toolkit's lazy list item: composes the item's content.
package unnamed;

public final class ItemContent {
    public static void render(Object item, int key, ContentFactory factory, ComposableContent content, UiComposer composer, int changed) {
        content.invoke(item, composer, changed);
    }
}
