// Stands in for the error of a missing main dispatcher.
package unnamed;

public final class MissingDispatcherException extends RuntimeException {
}
