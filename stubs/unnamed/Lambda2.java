// Stands in for the Kotlin library's Function2.
package unnamed;

public interface Lambda2 extends FunctionType {
    Object invoke(Object first, Object second);
}
