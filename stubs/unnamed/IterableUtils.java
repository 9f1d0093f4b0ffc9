// Stands in for the Kotlin library's collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public final class IterableUtils {
    public static int collectionSizeOrDefault(Iterable items) {
        // The default is fixed at 10 here, unlike the Kotlin library's collectionSizeOrDefault,
        // which takes the default as an argument.
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
