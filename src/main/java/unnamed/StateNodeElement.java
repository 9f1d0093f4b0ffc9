/*
 * Links StateNode instances to one NodeState: createState makes a node that points at it, and
 * restoreState re-points a node it is given. Two elements are equal when their states are equal.
 */
package unnamed;

final class StateNodeElement extends NodeElement {
    public final NodeState state;

    public StateNodeElement(NodeState state) {
        this.state = state;
    }

    /**
     * Each new node points at this element's state. restoreState re-points an existing node, so
     * the node is reused rather than rebuilt.
     */
    @Override
    public final ModifierNodeBase createState() {
        StateNode state = new StateNode();
        state.source = this.state;
        return state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        StateNodeElement node;
        if (obj instanceof StateNodeElement) {
            node = (StateNodeElement) obj;
        } else {
            node = null;
        }
        // A null argument or one that is not a StateNodeElement is unequal; otherwise
        // NodeState.equals decides.
        return node != null && this.state.equals(node.state);
    }

    @Override
    public final void restoreState(ModifierNodeBase state) {
        ((StateNode) state).source = this.state;
    }

    @Override
    public final int hashCode() {
        // This is 31 * state.hashCode() + Boolean.hashCode(false). It stays consistent with
        // equals, which compares only state.
        int first = this.state.hashCode();
        return Boolean.hashCode(false) + first * 31;
    }
}
