// Stands in for the Kotlin library's list builder.
package unnamed;

import java.util.ArrayList;

public final class GrowableList extends ArrayList {
    public GrowableList(int capacity) {
        super(capacity);
    }
}
