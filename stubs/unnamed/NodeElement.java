// Stands in for the UI toolkit's modifier node element: creates its node and re-points an existing one.
package unnamed;

public abstract class NodeElement extends UiModifier {
    public abstract ModifierNodeBase createState();

    public abstract void restoreState(ModifierNodeBase state);
}
