// Stands in for library entry points: a mutable state and cancelling work by id.
package unnamed;

import java.util.UUID;

public final class CoreSupport {
    public static MutableFlowState mutableStateOf(Object value) {
        return new MutableFlowState(value);
    }

    public static void cancelWork(WorkManagerCore core, String id) {
        core.workManager.cancelWorkById(UUID.fromString(id));
    }
}
