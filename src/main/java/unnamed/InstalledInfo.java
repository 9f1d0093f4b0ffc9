/*
 * Value pair of an installed app's version code and version name, compared, hashed and printed by
 * both fields.
 */
package unnamed;

public final class InstalledInfo {
    public final long versionCode;
    public final String versionName;

    public InstalledInfo(long versionCode, String versionName) {
        // getClass() throws NullPointerException for a null name, so callers must always pass a
        // non-null versionName.
        versionName.getClass();
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof InstalledInfo)) {
            return false;
        } else if (this.versionCode != ((InstalledInfo)obj).versionCode) {
            return false;
        } else if (!ObjectUtils.areEqual(this.versionName, ((InstalledInfo)obj).versionName)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int first = Long.hashCode(this.versionCode);
        // The name hash is added to 31 times the code hash. For example, code 1 and name "a" give
        // 97 + 31 = 128.
        return this.versionName.hashCode() + first * 31;
    }

    @Override
    public final String toString() {
        return "InstalledInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ")";
    }
}
