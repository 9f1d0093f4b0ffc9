// Stands in for the Kotlin library's Unit.
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
