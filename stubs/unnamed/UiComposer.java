// Stands in for the UI runtime's composer: a tree of nodes and the remembered values by position.
package unnamed;

import java.util.ArrayList;

public final class UiComposer {
    public final UiNodeFactory root = new UiNodeFactory();
    public final ArrayList<Object> slots = new ArrayList<>();
    public UiNodeFactory current = this.root;
    public LocalMap locals = new LocalMap(null, null, null);
    public boolean inserting = true;
    private int slot;

    // Starts a recomposition over the nodes and remembered values of the one before.
    public void recompose() {
        this.inserting = false;
        this.slot = 0;
        this.current = this.root;
        this.root.cursor = 0;
    }

    // Content runs when its parameters changed or when nothing is composed yet.
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || this.inserting;
    }

    // What a skipped group composed before stays as it is.
    public void skipToGroupEnd() {
    }

    /**
     * Unlike the runtime's composer, this ignores group keys, so remembered values and nodes are
     * matched only by the order of calls.
     */
    public void startReplaceGroup(int key) {
    }

    public void startReusableNode() {
    }

    public void createNode(NodeFactory factory) {
        UiNodeFactory node = factory.create();
        this.current.children.add(node);
        enter(node);
    }

    public void useNode() {
        enter(this.current.children.get(this.current.cursor));
    }

    private void enter(UiNodeFactory node) {
        this.current.cursor++;
        node.parent = this.current;
        node.cursor = 0;
        this.current = node;
    }

    public void end(boolean isNode) {
        if (isNode) {
            this.current = this.current.parent;
        }
    }

    public LocalMap currentLocalMap() {
        return this.locals;
    }

    public Object rememberedValue() {
        return this.inserting ? ComposerSentinel.EMPTY : this.slots.get(this.slot++);
    }

    public void updateRememberedValue(Object value) {
        if (this.inserting) {
            this.slots.add(value);
        } else {
            this.slots.set(this.slot - 1, value);
        }
    }
}
