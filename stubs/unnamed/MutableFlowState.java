// Stands in for the coroutines library's MutableStateFlow; hands on to kotlinx.coroutines.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MutableFlowState {
    public final MutableStateFlow flow;

    public MutableFlowState(Object value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    public Object getValue() {
        return this.flow.getValue();
    }

    public boolean compareAndSet(Object expect, Object update) {
        return this.flow.compareAndSet(expect, update);
    }
}
