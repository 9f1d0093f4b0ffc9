/*
 * fetchCatalog fills this from one JSON entry: packageName and name are copied as they are, and
 * releases holds only the device kinds that the entry lists. The name is both the sort key and the
 * text shown for the app.
 */
package unnamed;

import java.util.Map;

// An app of the catalog with its release for each kind of device.
public final class UpdatableApp {
    public final String packageName;
    public final String name;
    public final Map<DeviceFormFactor, AppRelease> releases;

    public UpdatableApp(String packageName, String name, Map<DeviceFormFactor, AppRelease> releases) {
        this.packageName = packageName;
        this.name = name;
        this.releases = releases;
    }

    // null when there is no release for that kind of device.
    public final AppRelease releaseFor(DeviceFormFactor formFactor) {
        return this.releases.get(formFactor);
    }
}
