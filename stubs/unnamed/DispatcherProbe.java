// Stands in for the coroutines library's main dispatcher factory.
package unnamed;

public interface DispatcherProbe {
}
