// Stands in for the background-work library's start task: the processor that starts the work.
package unnamed;

public final class BigTextPayload {
    public final Object processor;

    public BigTextPayload(Object processor) {
        this.processor = processor;
    }
}
