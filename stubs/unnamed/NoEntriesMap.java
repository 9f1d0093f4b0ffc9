// Stands in for the Kotlin library's empty map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class NoEntriesMap {
    public static final Map INSTANCE = Collections.emptyMap();
}
