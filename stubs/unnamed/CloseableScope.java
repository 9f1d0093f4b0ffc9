// Stands in for the view model library's closeable coroutine scope; cancelled when the view model clears.
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class CloseableScope implements CoroutineScope, AutoCloseable {
    public final CoroutineCtx context;

    public CloseableScope(CoroutineCtx context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context.context;
    }

    @Override
    public void close() {
        JobKt.cancel(this.context.context, null);
    }
}
