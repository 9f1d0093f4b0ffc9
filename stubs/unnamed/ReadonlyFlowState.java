// Stands in for the coroutines library's read-only StateFlow; hands on to kotlinx.coroutines.
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ReadonlyFlowState {
    public final StateFlow flow;

    public ReadonlyFlowState(MutableFlowState state) {
        this.flow = FlowKt.asStateFlow(state.flow);
    }
}
