// Stands in for the UI toolkit's semantics role.
package unnamed;

public final class SemanticRole {
}
