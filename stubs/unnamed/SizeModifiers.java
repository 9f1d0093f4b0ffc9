// Stands in for the UI toolkit's size modifier: the least width and height.
package unnamed;

public final class SizeModifiers extends UiModifier {
    public final float minWidth;
    public final float minHeight;

    private SizeModifiers(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    public static UiModifier sizeIn(float minWidth, float minHeight) {
        return new SizeModifiers(minWidth, minHeight);
    }
}
