/*
 * Strategy without fields whose instances all compare equal. The hash combines the hashes of 0 and
 * Long.MAX_VALUE, and toString joins a list built from a GrowableList created with 2.
 */
package unnamed;

public final class WhileSubscribedStrategy {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WhileSubscribedStrategy;
    }

    @Override
    public final int hashCode() {
        int first = Long.hashCode(0L);
        // Long.hashCode(0) is 0, so the result is Long.hashCode(Long.MAX_VALUE), which is
        // Integer.MIN_VALUE.
        return Long.hashCode(Long.MAX_VALUE) + first * 31;
    }

    @Override
    public final String toString() {
        return "SharingStarted.WhileSubscribed(" + CollectionUtils.joinToString(ObjectUtils.finishList(new GrowableList(2)), null, null, null, null, 63) + ")";
    }
}
