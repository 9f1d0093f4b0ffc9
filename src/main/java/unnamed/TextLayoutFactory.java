/*
 * Single-method factory that turns a long width, a layout direction and density info into a
 * ShapeOutline.
 */
package unnamed;

public interface TextLayoutFactory {
    ShapeOutline create(long maxWidth, LayoutDirection layoutDirection, DensityInfo density);
}
