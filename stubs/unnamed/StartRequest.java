// Stands in for the background-work library's start token: the work to start.
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class StartRequest {
    public final WorkSpec spec;

    public StartRequest(WorkSpec spec) {
        this.spec = spec;
    }
}
