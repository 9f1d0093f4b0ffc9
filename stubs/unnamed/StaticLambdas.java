// Stands in for the UI toolkit's shared lambdas: node setters (0 to 3) and semantics merge policies (4, 5).
package unnamed;

public final class StaticLambdas implements Lambda2 {
    public static final StaticLambdas testTagsMergePolicy = new StaticLambdas(4);
    public static final StaticLambdas classNameMergePolicy = new StaticLambdas(5);

    public final int kind;

    public StaticLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                ((UiNodeFactory) first).measurePolicy = (LayoutPolicy) second;
                return UnitValue.INSTANCE;
            case 1:
                ((UiNodeFactory) first).localMap = (LocalMap) second;
                return UnitValue.INSTANCE;
            case 2:
                ((UiNodeFactory) first).keyHash = (Integer) second;
                return UnitValue.INSTANCE;
            case 3:
                ((UiNodeFactory) first).modifier = (UiModifier) second;
                return UnitValue.INSTANCE;
            case 4:
                return first;
            default:
                return first != null ? first : second;
        }
    }
}
