// Stands in for the Kotlin library's Function3.
package unnamed;

public interface Lambda3 extends FunctionType {
    Object invoke(Object first, Object second, Object third);
}
