// Stands in for the UI toolkit's composable content: invoked with its scope, the composer and the changed flags.
package unnamed;

public interface ComposableContent extends Lambda3 {
}
