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
    public UpdateCatalog pendingFilter;

    /**
     * The first state is loading, phone form factor and no items. refresh(true) starts a load at
     * construction.
     */
    public CatalogViewModel(Application application) {
        super(application);
        application.getClass();
        this.appContext = new ContextHolder(application);
        NoItemsList noSelection = NoItemsList.INSTANCE;
        DeviceFormFactor formFactor = DeviceFormFactor.PHONE;
        CatalogUiState loading = new CatalogUiState(true, false, false, false, formFactor, noSelection, null, null, 0L);
        this.mutableState = CoreSupport.mutableStateOf(loading);
        // A read-only view over the same mutable state.
        this.state = new ReadonlyFlowState(this.mutableState);
        this.refresh(true);
        return;
    }

    public final CatalogUiState buildState(CatalogUiState state, UpdateCatalog update, boolean loading) {
        // The update is saved in pendingFilter before any other work, even if something later
        // fails.
        this.pendingFilter = update;
        Context context = this.context;
        context.getClass();
        //Detect the device form factor.
        PackageManager hm = context.getPackageManager();
        DeviceFormFactor virtool;
        // The watch check runs first, so a watch that also reports the PC features is still WEAR.
        if (hm.hasSystemFeature("android.hardware.type.watch")) {
            virtool = DeviceFormFactor.WEAR;
        } else if (hm.hasSystemFeature("org.chromium.arc")
            || hm.hasSystemFeature("org.chromium.arc.device_management")
            || hm.hasSystemFeature("android.hardware.type.pc")) {
            virtool = DeviceFormFactor.CHROMEOS;
        } else {
            virtool = DeviceFormFactor.PHONE;
        }

        // Split the store's own entry from all other apps.
        Iterable apps = update.apps;
        ArrayList savedApps = new ArrayList<>();
        ArrayList unknownApps = new ArrayList<>();
        for (Object element : apps) {
            // Only an exact package name match counts as the store's entry. Every other entry goes
            // to unknownApps.
            if (((UpdatableApp) element).packageName.equals("com.example.market")) {
                savedApps.add(element);
                continue;
            }
            unknownApps.add(element);
        }
        // The store's own release only counts when its version code is above 5.
        UpdatableApp myOwn = (UpdatableApp) CollectionUtils.firstOrNull(savedApps);
        AppRelease newStoreItem = myOwn != null ? myOwn.releaseFor(virtool) : null;
        if (newStoreItem != null && newStoreItem.versionCode <= 5L) {
            newStoreItem = null;
        }


        Iterable persistedId = unknownApps;
        ArrayList arrayListRaw = new ArrayList<>(IterableUtils.collectionSizeOrDefault(unknownApps));
        for (Object MySqlDb : ((Iterable<Object>) persistedId)) {
            UpdatableApp newTargetApp = (UpdatableApp)MySqlDb;
            String installed = newTargetApp.packageName;

            // Look up the installed version, if any.
            InstalledInfo viaPackageManager = null;
            try {
                PackageInfo raw = context.getPackageManager().getPackageInfo(installed, 0);
                // getLongVersionCode is used only on newer API levels. Older ones widen the int
                // versionCode to long.
                long tachiyomi = Build.VERSION.SDK_INT>='\u001c'?raw.getLongVersionCode():(long)raw.versionCode;
                String msgActual = raw.versionName;
                // A null versionName falls back to the version code as text. For example, 42
                // becomes "42".
                if (msgActual == null) { msgActual = String.valueOf(tachiyomi); }
                viaPackageManager = new InstalledInfo(tachiyomi, msgActual);
            } catch (PackageManager.NameNotFoundException heel) { viaPackageManager = null; }

            arrayListRaw.add(AppEvaluator.evaluate(newTargetApp, virtool, viaPackageManager));

        }

        // Sort the evaluated apps and stamp the time of the last catalog check.
        SharedPreferences prefs = ((Context) this.appContext.context).getSharedPreferences("catalog", 0);
        // lastCheck is 0 when it was never stored.
        return CatalogUiState.copy(state, false, false, false, loading, virtool,
            CollectionUtils.sortedWith(arrayListRaw, new SelectorComparator(new KeySelector(9), 2)), newStoreItem, null, prefs.getLong("lastCheck", 0L), 128);

    }

    public final void refresh(boolean isFirstLoad) {
        CatalogUiState loading;
        Object value;

        // Retries until compareAndSet succeeds, so a concurrent change is never overwritten with a
        // stale copy.
        do {
            value = this.mutableState.getValue();
            CatalogUiState old = (CatalogUiState)value;

            if (!isFirstLoad) {
                loading = CatalogUiState.copy(old, false, true, false, false, null, null, null, null, 0L, 509);
            } else {
                // On the first load the loading flag is set only when there are no items yet.
                loading = CatalogUiState.copy(old, old.items.isEmpty(), false, false, false, null, null, null, null, 0L, 510);
            }
        } while (!this.mutableState.compareAndSet(value, loading));

        // Lazily create the view model's coroutine scope
        CloseableScope devContext;
        // The lock ensures only one scope is created and registered under the key.
        synchronized (ViewModelLocks.LOCK) {
            devContext = (CloseableScope) this.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");

            if (devContext == null) {
                CoroutineCtx dMiscDispatcher = EmptyContext.INSTANCE;
                try {
                    DispatcherProbe ATextWatcher = DispatcherRegistry.INSTANCE;
                    // If no main dispatcher is available, EmptyContext is kept.
                    dMiscDispatcher = MainDispatcherLoader.dispatcher.immediate;
                } catch (MissingDispatcherException | IllegalStateException ivrExc) {}

                // A supervisor job keeps one failed child from cancelling the others.
                devContext = new CloseableScope(dMiscDispatcher.plus(Jobs.supervisorJob()));
                this.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", devContext);
            }
        }

        ZoomableImage data = new ZoomableImage(this, null, 20);
        RuntimeUtils.launch(devContext, null, null, data, 3);
    }

    public final void setError(String reason) {
        CatalogUiState loading;
        Object value;

        // The same compare-and-set retry as refresh. The reason is carried into the new state.
        do {
            value = this.mutableState.getValue();
            CatalogUiState old = (CatalogUiState)value;
            loading = CatalogUiState.copy(old, false, false, false, false, null, null, null, reason, 0L, 383);
        } while (!this.mutableState.compareAndSet(value, loading));
    }
}
