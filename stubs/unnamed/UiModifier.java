// Stands in for the UI toolkit's Modifier: one element, or an outer and an inner modifier chained.
package unnamed;

public class UiModifier {
    public final UiModifier outer;
    public final UiModifier inner;

    protected UiModifier() {
        this(null, null);
    }

    private UiModifier(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public UiModifier then(UiModifier other) {
        return other == EmptyModifier.INSTANCE ? this : new UiModifier(this, other);
    }
}
