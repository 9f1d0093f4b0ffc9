// Stands in for the coroutines library's coroutine base: a parent and a context.
package unnamed;

public abstract class CoroutineBase {
    public final ContextSource parent;
    public final CoroutineCtx context;

    public CoroutineBase(ContextSource parent, CoroutineCtx context) {
        this.parent = parent;
        this.context = context;
    }

    // Whether a child's failure is handled here; a plain coroutine does.
    public boolean handlesException(Throwable throwable) {
        return true;
    }
}
