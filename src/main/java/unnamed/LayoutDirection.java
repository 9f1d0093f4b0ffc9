package unnamed;

//Layout direction (rtl, ltr)
public enum LayoutDirection {
    /**
     * Ordinals follow declaration order, so reordering the constants changes them.
     */
    Ltr,
    Rtl;

    private LayoutDirection() {
    }
}
