// Stands in for the Kotlin library's Function marker.
package unnamed;

public interface FunctionType {
}
