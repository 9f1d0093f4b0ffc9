// Stands in for the background-work library's running work wrapper.
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class WorkToken {
    public final WorkSpec spec;

    public WorkToken(WorkSpec spec) {
        this.spec = spec;
    }
}
