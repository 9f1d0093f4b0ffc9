// Stands in for a library's statistics source.
package unnamed;

import java.util.Map;

public interface MetricsSource {
    Map getStats();

    void reset();

    int size();

    int total();
}
