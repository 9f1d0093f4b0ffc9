// Stands in for the Kotlin library's intrinsics and list builder.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static List finishList(List list) {
        // The list comes back still writable here, unlike the Kotlin library's built list, which
        // rejects later changes.
        return list;
    }
}
