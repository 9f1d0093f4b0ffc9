// Stands in for the Kotlin library's Function0 returning nothing.
package unnamed;

public interface SimpleCallback {
    void invoke();
}
