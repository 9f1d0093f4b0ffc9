// Stands in for the UI runtime's snapshot owner.
package unnamed;

public final class OwnerRef {
}
