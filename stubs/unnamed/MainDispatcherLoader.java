// Stands in for the coroutines library's main dispatcher loader; hands on to Dispatchers.Main.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class MainDispatcherLoader {
    public static final MainDispatcherLoader dispatcher = new MainDispatcherLoader();

    public final CoroutineCtx immediate = new CoroutineCtx(Dispatchers.getMain().getImmediate());
}
