// Stands in for the UI runtime's update of changed flags.
package unnamed;

public final class ChangedFlags {
    public static int update(int flags) {
        return flags;
    }
}
