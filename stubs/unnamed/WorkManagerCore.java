// Stands in for the background-work library's WorkManagerImpl; wraps the real WorkManager.
package unnamed;

import androidx.work.WorkManager;

public final class WorkManagerCore {
    public final WorkManager workManager;

    public WorkManagerCore(WorkManager workManager) {
        this.workManager = workManager;
    }
}
