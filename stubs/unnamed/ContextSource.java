// Stands in for the coroutines library's parent context.
package unnamed;

public interface ContextSource {
}
