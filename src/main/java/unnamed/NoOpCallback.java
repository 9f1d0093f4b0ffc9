package unnamed;

/**
 * Callback that does nothing.
 */
public final class NoOpCallback implements SimpleCallback {
    /**
     * Has no effect, so it may be called any number of times.
     */
    @Override
    public final void invoke() {
    }
}
