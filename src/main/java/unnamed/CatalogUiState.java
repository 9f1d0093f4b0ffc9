/*
 * One immutable snapshot of the catalog screen: loading flags, the device kind, the evaluated
 * items, any store update, the error text and the time of the last check. copy builds the next
 * snapshot. It takes each field either from an old state or from its arguments, chosen by one bit
 * per field in constructor order.
 */
package unnamed;

import java.util.List;

public final class CatalogUiState {
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isChecking;
    public final boolean isBackgroundLoad;
    public final DeviceFormFactor formFactor;
    /**
     * Holds AppItem objects; readers cast each element.
     */
    public final List items;
    public final AppRelease storeUpdate;
    public final String error;
    /**
     * Milliseconds since the epoch; 0 when no check is known, which MainActivity leaves out.
     */
    public final long lastCheck;

    public CatalogUiState(boolean isLoading, boolean isRefreshing, boolean isChecking, boolean isBackgroundLoad,
            DeviceFormFactor formFactor, List items, AppRelease storeUpdate, String error, long lastCheck) {
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isChecking = isChecking;
        this.isBackgroundLoad = isBackgroundLoad;
        this.formFactor = formFactor;
        this.items = items;
        this.storeUpdate = storeUpdate;
        this.error = error;
        this.lastCheck = lastCheck;
    }

    // Bit i of mask set keeps the state's field i; a clear bit takes the given value.
    public static CatalogUiState copy(CatalogUiState state, boolean isLoading, boolean isRefreshing, boolean isChecking,
            boolean isBackgroundLoad, DeviceFormFactor formFactor, List items, AppRelease storeUpdate, String error,
            long lastCheck, int mask) {
        // Mask 0 takes every argument; mask 511, with all nine bits set, returns a field-for-field
        // copy of state; bits above 256 have no effect.
        return new CatalogUiState((mask & 1) != 0 ? state.isLoading : isLoading,
            (mask & 2) != 0 ? state.isRefreshing : isRefreshing,
            (mask & 4) != 0 ? state.isChecking : isChecking,
            (mask & 8) != 0 ? state.isBackgroundLoad : isBackgroundLoad,
            (mask & 16) != 0 ? state.formFactor : formFactor,
            (mask & 32) != 0 ? state.items : items,
            (mask & 64) != 0 ? state.storeUpdate : storeUpdate,
            (mask & 128) != 0 ? state.error : error,
            (mask & 256) != 0 ? state.lastCheck : lastCheck);
    }
}
