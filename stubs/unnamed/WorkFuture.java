// Stands in for the background-work library's future of a work's outcome.
package unnamed;

import java.util.concurrent.Future;

public final class WorkFuture {
    public final Future future;

    public WorkFuture(Future future) {
        this.future = future;
    }
}
