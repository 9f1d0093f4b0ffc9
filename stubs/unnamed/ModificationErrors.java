// Stands in for the UI runtime's concurrent modification error.
package unnamed;

import java.util.ConcurrentModificationException;

public final class ModificationErrors {
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
