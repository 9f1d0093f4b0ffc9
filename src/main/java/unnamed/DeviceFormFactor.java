/*
 * fetchCatalog reads releases only under these ids and stores them in an EnumMap ordered as
 * declared.
 */
package unnamed;

// The kind of device that a release is built for; id is its key in the catalog.
public enum DeviceFormFactor {
    PHONE("phone"),
    WEAR("wear"),
    CHROMEOS("chromeos");

    public final String id;

    DeviceFormFactor(String id) {
        this.id = id;
    }
}
