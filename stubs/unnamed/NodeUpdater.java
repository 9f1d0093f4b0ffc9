// Stands in for the UI runtime's node updater: applies a setter to the current node.
package unnamed;

public final class NodeUpdater {
    public static void set(StaticLambdas setter, UiComposer composer, Object value) {
        setter.invoke(composer.current, value);
    }
}
