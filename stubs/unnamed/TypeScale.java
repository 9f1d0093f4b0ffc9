// Stands in for the UI toolkit's typography entry: its text style.
package unnamed;

public final class TypeScale {
    public final Object style;

    public TypeScale(Object style) {
        this.style = style;
    }
}
