// Stands in for the coroutines library's coroutine base.
package unnamed;

public abstract class CoroutineBase {
    /**
     * Both arguments are ignored here, unlike the coroutines library's AbstractCoroutine, which
     * keeps the parent context and builds its own context from it.
     */
    public CoroutineBase(ContextSource parent, CoroutineCtx context) {
    }

    // Whether a child's failure is handled here; a plain coroutine does.
    public boolean handlesException(Throwable throwable) {
        return true;
    }
}
