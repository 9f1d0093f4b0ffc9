// Stands in for the UI toolkit's text style provider: composes the content with the style provided.
package unnamed;

public final class TextStyleProvider {
    public static void provide(Object style, ComposableContent content, UiComposer composer, int changed) {
        LocalMap saved = composer.locals;
        composer.locals = new LocalMap(saved, "style", style);
        content.invoke(null, composer, changed);
        composer.locals = saved;
    }
}
