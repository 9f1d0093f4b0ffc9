// Stands in for a library's cache defaults.
package unnamed;

public final class IntCacheConfig {
    public static final int DEFAULT = 16;
}
