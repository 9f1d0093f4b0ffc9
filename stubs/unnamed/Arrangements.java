// Stands in for the UI toolkit's arrangements.
package unnamed;

public final class Arrangements {
    public static final Arrangements start = new Arrangements();
}
