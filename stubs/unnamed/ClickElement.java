// Stands in for the UI toolkit's clickable element: a click runs the action when enabled.
package unnamed;

public final class ClickElement extends UiModifier {
    public final InteractionState interaction;
    public final boolean enabled;
    public final Lambda0 onClick;

    /**
     * The indication, its flag and the role are dropped here, unlike the UI toolkit's clickable,
     * which draws the indication and reports the role.
     */
    public ClickElement(InteractionState interaction, IndicationSpec indication, boolean indicationSet, boolean enabled,
            SemanticRole role, Lambda0 onClick) {
        this.interaction = interaction;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public void click() {
        if (this.enabled) {
            this.onClick.invoke();
        }
    }
}
