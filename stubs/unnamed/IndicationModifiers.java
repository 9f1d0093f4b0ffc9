// Stands in for the UI toolkit's indication modifier over an interaction state.
package unnamed;

public final class IndicationModifiers extends UiModifier {
    public final InteractionState interaction;
    public final IndicationSpec indication;

    private IndicationModifiers(InteractionState interaction, IndicationSpec indication) {
        this.interaction = interaction;
        this.indication = indication;
    }

    public static UiModifier indication(UiModifier modifier, InteractionState interaction, IndicationSpec indication) {
        return modifier.then(new IndicationModifiers(interaction, indication));
    }
}
