/*
 * An immutable record of an app name, a key string and a version code.
 */
package unnamed;

public final class PendingUpdate {
    public final String name;
    public final String key;
    public final long versionCode;

    public PendingUpdate(String name, String key, long versionCode) {
        this.name = name;
        this.key = key;
        this.versionCode = versionCode;
    }
}
