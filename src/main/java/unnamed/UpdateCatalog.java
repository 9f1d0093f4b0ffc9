/*
 * The apps in the order of the catalog's "apps" array.
 */
package unnamed;

import java.util.List;

public final class UpdateCatalog {
    public final List<UpdatableApp> apps;

    public UpdateCatalog(List<UpdatableApp> apps) {
        this.apps = apps;
    }
}
