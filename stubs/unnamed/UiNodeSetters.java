// Stands in for the UI toolkit's node constructor and setters.
package unnamed;

public final class UiNodeSetters {
    public static final NodeFactory constructor = UiNodeFactory::new;
    public static final StaticLambdas setMeasurePolicy = new StaticLambdas(0);
    public static final StaticLambdas setLocalMap = new StaticLambdas(1);
    public static final StaticLambdas setCompositeKeyHash = new StaticLambdas(2);
    public static final StaticLambdas setModifier = new StaticLambdas(3);
}
