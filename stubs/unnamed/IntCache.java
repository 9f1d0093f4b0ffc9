// Stands in for a library's bounded cache: its size.
package unnamed;

public final class IntCache {
    public final int maxSize;

    public IntCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
