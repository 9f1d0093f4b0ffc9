// Stands in for the UI toolkit's alignments.
package unnamed;

public final class Alignments {
    public static final VerticalAlignment centerVertically = new VerticalAlignment();
    public static final Alignments contentAlignment = new Alignments();
}
