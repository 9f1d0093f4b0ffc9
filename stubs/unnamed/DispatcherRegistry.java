// Stands in for the coroutines library's main dispatcher factory instance.
package unnamed;

public final class DispatcherRegistry implements DispatcherProbe {
    public static final DispatcherRegistry INSTANCE = new DispatcherRegistry();
}
