// Stands in for the UI toolkit's shape outline.
package unnamed;

public final class ShapeOutline {
}
