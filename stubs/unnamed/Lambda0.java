// Stands in for the Kotlin library's Function0.
package unnamed;

public interface Lambda0 extends FunctionType {
    Object invoke();
}
