// Stands in for the view model library's lock around its closeables.
package unnamed;

public final class ViewModelLocks {
    public static final Object LOCK = new Object();
}
