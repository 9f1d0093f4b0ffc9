/*
 * An immutable version code whose toString, "version 12" for code 12, is reused in status and
 * store-update text.
 */
package unnamed;

public final class AppRelease {
    public final long versionCode;

    public AppRelease(long versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public final String toString() {
        return "version " + this.versionCode;
    }
}
