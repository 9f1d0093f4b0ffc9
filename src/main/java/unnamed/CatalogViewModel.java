/*
 * Keeps the catalog screen state in a compare-and-set state holder and rebuilds it from catalog
 * updates. The constructor seeds an initial state and calls refresh, which copies the state with
 * loading flags and launches a CatalogRefresh on a scope created once per view model. buildState
 * detects the device form factor, splits the store's own entry from other apps, reads each app's
 * installed version and returns a copy with sorted results and the last check time. setError
 * copies the current state with a reason.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

public final class CatalogViewModel extends AppViewModel {
    public final ContextHolder appContext;
    public final MutableFlowState mutableState;
    public final ReadonlyFlowState state;
    /**
     * Overwritten by every buildState call with the update it received.
     */
    public UpdateCatalog lastCatalog;

    public CatalogViewModel(Application application) {
        super(application);
        application.getClass();
        this.appContext = new ContextHolder(application);
        NoItemsList noSelection = NoItemsList.INSTANCE;
        DeviceFormFactor formFactor = DeviceFormFactor.PHONE;
        // Initial state: first flag true, phone form factor, no items, null fields and a zero
        // timestamp.
        CatalogUiState loading = new CatalogUiState(true, false, false, false, formFactor, noSelection, null, null, 0L);
        this.mutableState = CoreSupport.mutableStateOf(loading);
        this.state = new ReadonlyFlowState(this.mutableState);
        // refresh runs from the constructor, so mutableState and state must already be assigned at
        // this point.
        this.refresh(true);
        return;
    }

    public final CatalogUiState buildState(CatalogUiState state, UpdateCatalog update, boolean loading) {
        // The update is saved in lastCatalog before any other work, even if something later
        // fails.
        this.lastCatalog = update;
        Context context = this.context;
        context.getClass();
        //Detect the device form factor.
        PackageManager packageManager = context.getPackageManager();
        DeviceFormFactor formFactor;
        // The checks run in order, so a device that reports both the watch and pc features counts
        // as WEAR.
        if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
            formFactor = DeviceFormFactor.WEAR;
        } else if (packageManager.hasSystemFeature("org.chromium.arc")
            || packageManager.hasSystemFeature("org.chromium.arc.device_management")
            || packageManager.hasSystemFeature("android.hardware.type.pc")) {
            formFactor = DeviceFormFactor.CHROMEOS;
        } else {
            formFactor = DeviceFormFactor.PHONE;
        }

        // Split the store's own entry from all other apps.
        Iterable apps = update.apps;
        ArrayList storeEntries = new ArrayList<>();
        ArrayList otherApps = new ArrayList<>();
        for (Object element : apps) {
            // Only an exact package name match counts as the store's entry. Every other entry goes
            // to otherApps.
            if (((UpdatableApp) element).packageName.equals("com.example.market")) {
                storeEntries.add(element);
                continue;
            }
            otherApps.add(element);
        }
        // The store's own release only counts when its version code is above 5.
        UpdatableApp storeApp = (UpdatableApp) CollectionUtils.firstOrNull(storeEntries);
        // Only the first matching store entry is used; if there is none, storeRelease stays null.
        AppRelease storeRelease = storeApp != null ? storeApp.releaseFor(formFactor) : null;
        // Example: versionCode 5 drops the release to null, while 6 keeps it.
        if (storeRelease != null && storeRelease.versionCode <= 5L) {
            storeRelease = null;
        }


        ArrayList evaluated = new ArrayList<>(IterableUtils.collectionSizeOrDefault(otherApps));
        for (Object element : otherApps) {
            UpdatableApp app = (UpdatableApp)element;
            String packageName = app.packageName;

            // Look up the installed version, if any.
            InstalledInfo installed = null;
            // NameNotFoundException means the package is not installed, so the evaluator is given
            // null for it.
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                // getLongVersionCode exists only from API 28 (P); older releases widen the int
                // versionCode to long.
                long versionCode = Build.VERSION.SDK_INT>=Build.VERSION_CODES.P?info.getLongVersionCode():(long)info.versionCode;
                String versionName = info.versionName;
                // A null versionName is replaced by the code as text, for example 42 becomes "42",
                // because InstalledInfo rejects a null name.
                if (versionName == null) { versionName = String.valueOf(versionCode); }
                installed = new InstalledInfo(versionCode, versionName);
            } catch (PackageManager.NameNotFoundException notInstalled) { installed = null; }

            evaluated.add(AppEvaluator.evaluate(app, formFactor, installed));

        }

        // Sort the evaluated apps and stamp the time of the last catalog check.
        SharedPreferences prefs = this.appContext.context.getSharedPreferences("catalog", Context.MODE_PRIVATE);
        // The lastCheck preference reads as 0 when it was never stored.
        return CatalogUiState.copy(state, false, false, false, loading, formFactor,
            CollectionUtils.sortedWith(evaluated, new SelectorComparator(new KeySelector(9), 2)), storeRelease, null, prefs.getLong("lastCheck", 0L), 128);

    }

    public final void refresh(boolean isFirstLoad) {
        CatalogUiState loading;
        Object value;

        // Retries until compareAndSet succeeds against the value just read, so a concurrent update
        // is never overwritten.
        do {
            value = this.mutableState.getValue();
            CatalogUiState old = (CatalogUiState)value;

            // On later refreshes the second flag is set. On the first load, the first flag is set
            // only when old.items is empty.
            if (!isFirstLoad) {
                loading = CatalogUiState.copy(old, false, true, false, false, null, null, null, null, 0L, 509);
            } else {
                loading = CatalogUiState.copy(old, old.items.isEmpty(), false, false, false, null, null, null, null, 0L, 510);
            }
        } while (!this.mutableState.compareAndSet(value, loading));

        // Lazily create the view model's coroutine scope
        CloseableScope scope;
        // Lookup and creation share one lock, so two callers cannot each create and register a
        // scope.
        synchronized (ViewModelLocks.LOCK) {
            scope = (CloseableScope) this.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");

            if (scope == null) {
                CoroutineCtx dispatcher = EmptyContext.INSTANCE;
                try {
                    // If the main dispatcher cannot be loaded, EmptyContext stays as the
                    // dispatcher.
                    dispatcher = MainDispatcherLoader.dispatcher.immediate;
                } catch (MissingDispatcherException | IllegalStateException noMainDispatcher) {}

                scope = new CloseableScope(dispatcher.plus(Jobs.supervisorJob()));
                // Registered under the key, so later refresh calls find and reuse this scope.
                this.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }

        CatalogRefresh refresh = new CatalogRefresh(this, null, 20);
        RuntimeUtils.launch(scope, null, null, refresh, 3);
    }

    public final void setError(String reason) {
        CatalogUiState loading;
        Object value;

        // Same retry loop as refresh; all four flags become false and the reason is stored.
        do {
            value = this.mutableState.getValue();
            CatalogUiState old = (CatalogUiState)value;
            loading = CatalogUiState.copy(old, false, false, false, false, null, null, null, reason, 0L, 383);
        } while (!this.mutableState.compareAndSet(value, loading));
    }
}
