// Stands in for the UI toolkit's row layout.
package unnamed;

public final class RowLayouts {
    public static RowLayoutPolicy rowMeasurePolicy(Arrangements arrangement, VerticalAlignment alignment, UiComposer composer, int changed) {
        return new RowLayoutPolicy(arrangement, alignment);
    }
}
