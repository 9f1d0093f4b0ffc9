// Stands in for the UI toolkit's measure policy: how children are placed.
package unnamed;

public class LayoutPolicy {
    public final Object alignment;

    public LayoutPolicy(Object alignment) {
        this.alignment = alignment;
    }
}
