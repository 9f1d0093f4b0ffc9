// Stands in for the UI toolkit's box layout.
package unnamed;

public final class BoxLayouts {
    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        // The propagateMinConstraints argument is dropped here, unlike the UI toolkit's box
        // measure policy, which keeps and uses it.
        return new LayoutPolicy(alignment);
    }
}
