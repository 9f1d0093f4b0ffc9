// Stands in for the UI toolkit's padding values, applied as a modifier element.
package unnamed;

public final class PaddingSpec extends UiModifier {
    public final float horizontal;
    public final float vertical;

    public PaddingSpec(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
