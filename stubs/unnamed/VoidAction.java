// Stands in for a library's action returning nothing.
package unnamed;

public interface VoidAction {
    void run();
}
