// Stands in for the coroutines library's EmptyCoroutineContext.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext extends CoroutineCtx {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
