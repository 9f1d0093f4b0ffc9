// Stands in for the UI toolkit's semantics property key.
package unnamed;

public final class SemanticsKey {
    public final String name;
    public final boolean isImportantForAccessibility;
    public final StaticLambdas mergePolicy;

    public SemanticsKey(String name, boolean isImportantForAccessibility, StaticLambdas mergePolicy) {
        this.name = name;
        this.isImportantForAccessibility = isImportantForAccessibility;
        this.mergePolicy = mergePolicy;
    }
}
