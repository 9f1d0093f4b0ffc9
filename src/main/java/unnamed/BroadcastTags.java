/*
 * Holds one log tag, built by WorkLogger.tagWithPrefix from a short receiver name.
 */
package unnamed;

public abstract class BroadcastTags {
    public static final String receiverTag = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
