// Stands in for the background-work library's ExecutionListener.
package unnamed;

public interface ExecutionListener {
    void onExecuted(GenerationalId id, boolean needsReschedule);
}
