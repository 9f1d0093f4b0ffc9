// Stands in for the UI toolkit's lazy list item provider.
package unnamed;

public interface ContentFactory {
}
