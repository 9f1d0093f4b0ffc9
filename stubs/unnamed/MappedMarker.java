// Stands in for the Kotlin library's mapped-type marker.
package unnamed;

public interface MappedMarker {
}
