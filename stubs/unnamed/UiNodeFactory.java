// Stands in for the UI toolkit's layout node: what its setters set and its children.
package unnamed;

import java.util.ArrayList;

public final class UiNodeFactory {
    public static final Object companion = new Object();

    public final ArrayList<UiNodeFactory> children = new ArrayList<>();
    public UiNodeFactory parent;
    // The next child to compose.
    public int cursor;
    public LayoutPolicy measurePolicy;
    public LocalMap localMap;
    public int keyHash;
    public UiModifier modifier;
}
