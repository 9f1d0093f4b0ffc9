// Stands in for the UI toolkit's conditional content: composed only when the flag is set.
package unnamed;

public final class ConditionalContent {
    public static void show(boolean visible, ComposableContent content, UiComposer composer, int changed) {
        if (visible) {
            content.invoke(null, composer, changed);
        }
    }
}
