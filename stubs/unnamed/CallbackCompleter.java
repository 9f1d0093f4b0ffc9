// Stands in for the concurrent library's completer; hands on to ResolvableFuture.
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

public final class CallbackCompleter {
    public final ResolvableFuture future = ResolvableFuture.create();

    /**
     * Returns nothing here, unlike the concurrent library's Completer.set, which returns whether
     * the value was accepted.
     */
    public void set(Object value) {
        this.future.set(value);
    }

    public void setException(Throwable error) {
        this.future.setException(error);
    }
}
