// Stands in for the background-work library's start task: the processor that starts the work.
package unnamed;

public final class StartWorkTask {
    public final WorkProcessor processor;

    public StartWorkTask(WorkProcessor processor) {
        this.processor = processor;
    }
}
