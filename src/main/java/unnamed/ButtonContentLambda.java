/*
 * Composes a clickable modifier. It remembers one InteractionState in the composer slot, attaches
 * the stored indication to it on an empty modifier, then chains a ClickElement that carries the
 * enabled flag, the role and the action.
 */
package unnamed;

/**
 * Builds a clickable modifier with indication around a remembered interaction state.
 */
public final class ButtonContentLambda implements Lambda3 {
    public final SemanticRole state;
    public final boolean enabled;
    public final IndicationSpec indication;
    public final Lambda0 action;

    public ButtonContentLambda(IndicationSpec indication, boolean enabled, SemanticRole state, Lambda0 action) {
        this.indication = indication;
        this.enabled = enabled;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        UiModifier modifier = (UiModifier)arg0;
        UiComposer composer = (UiComposer)arg1;
        ((Number)arg2).intValue();

        // The replace group opened here is closed by end(false) just before returning; both must
        // stay paired.
        composer.startReplaceGroup(-1525724089);
        Object it = composer.rememberedValue();

        // EMPTY means nothing is remembered at this slot yet, so a new InteractionState is created
        // and stored once; later invocations get the same instance back.
        if (it == ComposerSentinel.EMPTY) {
            it = new InteractionState();
            composer.updateRememberedValue(it);
        }

        InteractionState interactionState = (InteractionState)it;
        UiModifier indicated = IndicationModifiers.indication(EmptyModifier.INSTANCE, interactionState, this.indication);
        SemanticRole state = this.state;
        Lambda0 action = this.action;
        boolean enabled = this.enabled;
        // The indication and the click element receive the same interactionState object.
        UiModifier clickable = indicated.then(new ClickElement(interactionState, null, false, enabled, state, action));
        composer.end(false);
        return clickable;
    }
}
