// Stands in for the UI toolkit's modifier node over a state.
package unnamed;

public final class StateNode extends ModifierNodeBase {
    public NodeState source;
}
