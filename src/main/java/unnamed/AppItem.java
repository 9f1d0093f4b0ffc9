/*
 * The status is either one of AppEvaluator's strings or an UpdateAvailable, and it is displayed
 * through its toString.
 */
package unnamed;

// An app of the catalog and its status on this device.
public final class AppItem {
    public final UpdatableApp app;
    public final Object status;

    public AppItem(UpdatableApp app, Object status) {
        this.app = app;
        this.status = status;
    }
}
