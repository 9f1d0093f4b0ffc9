// Stands in for the UI runtime's composition group.
package unnamed;

public interface CompositionGroupInfo {
}
