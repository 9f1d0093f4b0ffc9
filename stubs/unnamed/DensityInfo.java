// Stands in for the UI toolkit's density.
package unnamed;

public interface DensityInfo {
}
