// Stands in for the UI toolkit's row measure policy.
package unnamed;

public final class RowLayoutPolicy extends LayoutPolicy {
    public final Arrangements arrangement;

    public RowLayoutPolicy(Arrangements arrangement, VerticalAlignment alignment) {
        super(alignment);
        this.arrangement = arrangement;
    }
}
