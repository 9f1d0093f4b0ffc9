// Stands in for the coroutines library's CoroutineContext; hands on to kotlin.coroutines.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class CoroutineCtx {
    public final CoroutineContext context;

    public CoroutineCtx(CoroutineContext context) {
        this.context = context;
    }

    public final CoroutineCtx plus(CoroutineCtx other) {
        return new CoroutineCtx(this.context.plus(other.context));
    }
}
