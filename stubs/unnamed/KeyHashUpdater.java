// Stands in for the UI runtime's node updater of a remembered value.
package unnamed;

public final class KeyHashUpdater {
    public static void apply(int remembered, UiComposer composer, Object value, StaticLambdas setter) {
        composer.updateRememberedValue(remembered);
        setter.invoke(composer.current, value);
    }
}
