// Stands in for the UI toolkit's modifier node.
package unnamed;

public class ModifierNodeBase {
}
