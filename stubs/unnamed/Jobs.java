// Stands in for the coroutines library's SupervisorJob().
package unnamed;

import kotlinx.coroutines.SupervisorKt;

public final class Jobs {
    public static CoroutineCtx supervisorJob() {
        return new CoroutineCtx(SupervisorKt.SupervisorJob(null));
    }
}
