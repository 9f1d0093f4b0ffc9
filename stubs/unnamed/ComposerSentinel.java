// Stands in for the UI runtime's marker of a slot that holds nothing yet.
package unnamed;

public final class ComposerSentinel {
    public static final Object EMPTY = new Object();
}
