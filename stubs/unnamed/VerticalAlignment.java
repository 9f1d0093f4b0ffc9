// Stands in for the UI toolkit's vertical alignment.
package unnamed;

public final class VerticalAlignment {
}
