/*
 * For release 12, toString gives "Update available: version 12", the text MainActivity shows.
 */
package unnamed;

// The status of an installed app whose catalog release has a higher version code.
public final class UpdateAvailable {
    public final AppRelease latest;

    public UpdateAvailable(AppRelease latest) {
        this.latest = latest;
    }

    @Override
    public final String toString() {
        return "Update available: " + this.latest;
    }
}
