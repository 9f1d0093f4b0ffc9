// Stands in for the Kotlin library's collection functions; hands on to kotlin.collections.
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    // Bit i of mask set takes the default of argument i: ", ", "", "", no limit, "...".
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            CharSequence truncated, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
            (mask & 4) != 0 ? "" : postfix, -1, (mask & 16) != 0 ? "..." : truncated, null);
    }
}
