/*
 * Coroutine that passes its parent and context to CoroutineBase and returns false from
 * handlesException for every throwable.
 */
package unnamed;

public final class CoroutineFailureHandler extends CoroutineBase {
    // This coroutine never handles exceptions itself.
    @Override
    public final boolean handlesException(Throwable throwable) {
        return false;
    }

    public CoroutineFailureHandler(ContextSource parent, CoroutineCtx context) {
        super(parent, context);
    }
}
