/*
 * Metrics source that holds nothing: stats are the shared empty map, reset does nothing, and size
 * and total are zero.
 */
package unnamed;

import java.util.Map;

public final class EmptyMetrics implements MetricsSource {
    @Override
    public final Map getStats() {
        return NoEntriesMap.INSTANCE;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final int total() {
        return 0;
    }
}
