/*
 * Composable callback holding a flag and a function. Kind 0 treats the function as an action and
 * calls RuntimeUtils.renderAction. Any other kind treats it as content and calls
 * ConditionalContent.show.
 */
package unnamed;

/**
 * Composable callback that passes its flag and content function to one of two renderers, chosen by kind.
 */
public final class LambdaAction implements Lambda2 {
    public final int kind;
    public final FunctionType target;
    public final boolean flag;

    public LambdaAction(boolean flag, FunctionType target, int unused, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        FunctionType target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0: {
                Lambda0 action = (Lambda0) target;
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                RuntimeUtils.renderAction(flag, action, composer, ChangedFlags.update(1));
                return unit;
            }
            default: {
                ComposableContent content = (ComposableContent) target;
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                // This branch passes 49 to ChangedFlags.update rather than 1.
                ConditionalContent.show(flag, content, composer, ChangedFlags.update(49));
                return unit;
            }
        }
    }
}
