// Stands in for the UI toolkit's state behind a modifier node.
package unnamed;

public class NodeState {
}
