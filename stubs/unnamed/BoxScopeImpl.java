// Stands in for the UI toolkit's box scope.
package unnamed;

public final class BoxScopeImpl {
}
