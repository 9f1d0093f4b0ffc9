// Stands in for the background-work library's runtime extras of a start.
package unnamed;

public final class RuntimeExtras {
}
