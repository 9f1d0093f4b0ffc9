/*
 * Stores an item's value, key, content factory, content and change mask, and on invoke renders the
 * item again through ItemContent.render.
 */
package unnamed;

/**
 * Recomposes an item's content with updated change flags.
 */
public final class RecomposeAction implements Lambda2 {
    public final Object value;
    public final int key;
    public final ContentFactory source;
    public final ComposableContent content;
    public final int changed;

    public RecomposeAction(Object value, int key, ContentFactory source, ComposableContent content, int changed) {
        this.value = value;
        this.key = key;
        this.source = source;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        UiComposer composer = (UiComposer)arg0;
        ((Integer)arg1).getClass();
        // Bit 0 is forced on before the update, so a stored mask of 4 becomes 5 and a mask of 5
        // stays 5.
        int changed = ChangedFlags.update(this.changed | 1);
        Object obj = this.value;
        int i = this.key;
        ContentFactory transformFactory = this.source;
        ComposableContent content = this.content;
        ItemContent.render(obj, i, transformFactory, content, composer, changed);
        return UnitValue.INSTANCE;
    }
}
