/*
 * Holds an owner reference and an IntCache sized by maxSize. Every SnapshotKey equals every other
 * and all share the class's hash code.
 */
package unnamed;

public final class SnapshotKey {
    public final OwnerRef owner;
    public final IntCache cache;

    public SnapshotKey(int maxSize, OwnerRef owner) {
        this.owner = owner;
        // Reading the config forces its class to be initialized first.
        int mod = IntCacheConfig.DEFAULT;
        this.cache = new IntCache(maxSize);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SnapshotKey;
    }

    @Override
    public final int hashCode() {
        return SnapshotKey.class.hashCode();
    }
}
