// Stands in for the UI toolkit's modifier materializing and its default text style.
package unnamed;

public final class ModifierSupport {
    public static final Object defaultStyle = new Object();

    // No composed modifiers here, so the modifier stays as it is.
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
