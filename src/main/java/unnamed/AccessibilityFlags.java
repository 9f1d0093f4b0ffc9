/*
 * Declares two shared semantics keys. Each is built from a name, a boolean flag and a policy
 * object taken from StaticLambdas.
 */
package unnamed;

public abstract class AccessibilityFlags {
    public static final SemanticsKey testTagsAsResourceId = new SemanticsKey(
        "TestTagsAsResourceId",
        false,
        StaticLambdas.testTagsMergePolicy
    );
    public static final SemanticsKey accessibilityClassName;

    static {
        // The second key is built in the static block, after testTagsAsResourceId, with true as
        // its flag.
        StaticLambdas classNameKey = StaticLambdas.classNameMergePolicy;
        accessibilityClassName = new SemanticsKey("AccessibilityClassName", true, classNameKey);
    }
}
