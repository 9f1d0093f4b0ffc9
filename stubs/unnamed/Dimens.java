// Stands in for the UI toolkit's button size defaults.
package unnamed;

public final class Dimens {
    public static final float minWidth = 64f;
    public static final float minHeight = 40f;
}
