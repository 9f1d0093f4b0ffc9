/*
 * Tests CatalogViewModel's load, refresh and error handling on Robolectric, with a locally served
 * sample catalog and packages registered through the shadow package manager. loaded constructs the
 * view model, which starts loading, and pumps the main looper until isLoading is false.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatalogViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun state(viewModel: CatalogViewModel) = viewModel.state.flow.value as CatalogUiState

    private fun loaded(): CatalogViewModel {
        val viewModel = CatalogViewModel(app)
        awaitMain { !state(viewModel).isLoading }
        return viewModel
    }

    @Test
    fun loadsTheCatalogSortedWithEachStatus() {
        val server = serveCatalog(app)
        install(app, "org.example.notes", 10)
        // With Notes at 10 and Camera at 4, the items come out sorted by name: Camera up to date,
        // Maps not installed, Notes with release 12, Watch Face with no phone release.
        install(app, "org.example.camera", 4)
        val state = state(loaded())
        server.stop(0)
        assertEquals(listOf("Camera: Up to date", "Maps: Not installed", "Notes: Update available: version 12",
            "Watch Face: No release for this device"), state.items.map { (it as AppItem).app.name + ": " + it.status })
        assertEquals(7L, state.storeUpdate.versionCode)
        assertEquals(DeviceFormFactor.PHONE, state.formFactor)
        // The state's lastCheck is the same time that was saved in prefs "catalog".
        assertEquals(app.getSharedPreferences("catalog", 0).getLong("lastCheck", 0), state.lastCheck)
        assertTrue(state.lastCheck > 0)
    }

    @Test
    fun deviceKindPicksTheReleasesAndTheStoreUpdateNeedsAboveFive() {
        val server = serveCatalog(app)
        val viewModel = loaded()
        server.stop(0)
        val packageManager = shadowOf(app.packageManager)
        // The watch feature makes buildState choose WEAR, where Notes installed at 2 meets wear
        // release 3.
        packageManager.setSystemFeature("android.hardware.type.watch", true)
        install(app, "org.example.notes", 2)
        val wear = viewModel.buildState(state(viewModel), viewModel.lastCatalog, false)
        assertEquals(DeviceFormFactor.WEAR, wear.formFactor)
        val notes = wear.items.map { it as AppItem }.first { it.app.name == "Notes" }
        assertEquals(3L, (notes.status as UpdateAvailable).latest.versionCode)
        packageManager.setSystemFeature("android.hardware.type.watch", false)
        // The arc feature makes the device CHROMEOS; the one-app catalog with release 5 there
        // gives no store update and no items.
        packageManager.setSystemFeature("org.chromium.arc", true)
        val store = UpdateCatalog(listOf(UpdatableApp("com.example.market", "Market",
            mapOf(DeviceFormFactor.CHROMEOS to AppRelease(5)))))
        val chromeOs = viewModel.buildState(state(viewModel), store, false)
        assertEquals(DeviceFormFactor.CHROMEOS, chromeOs.formFactor)
        assertNull(chromeOs.storeUpdate)
        assertTrue(chromeOs.items.isEmpty())
    }

    @Test
    fun failedRefreshKeepsTheItemsAndShowsTheError() {
        // The URL now points at a server that is already stopped, so the first load fails with an
        // error message.
        serveCatalog(app).stop(0)
        val viewModel = loaded()
        assertTrue(state(viewModel).error.isNotEmpty())
        val server = serveCatalog(app)
        // Off the main thread the load waits for the main looper, so the flag can be seen.
        val refresh = Thread { viewModel.refresh(false) }
        refresh.start()
        refresh.join()
        assertTrue(state(viewModel).isRefreshing)
        awaitMain { !state(viewModel).isRefreshing }
        val items = state(viewModel).items
        // The second server's catalog brings back all four items.
        assertEquals(4, items.size)
        // The missing stub is answered with HTTP 500, so this refresh fails.
        val failing = serveCatalog(app, "stubs/missing.json")
        viewModel.refresh(false)
        awaitMain { !state(viewModel).isRefreshing }
        server.stop(0)
        failing.stop(0)
        val failed = state(viewModel)
        // The failed refresh keeps the same list instance, because the error path copies items
        // from the old state.
        assertSame(items, failed.items)
        assertFalse(failed.isLoading)
        assertEquals("Catalog request failed: HTTP 500", failed.error)

        // setError changes only the error text and keeps items and lastCheck.
        viewModel.setError("Offline")
        val errorOnly = state(viewModel)
        assertEquals("Offline", errorOnly.error)
        assertSame(failed.items, errorOnly.items)
        assertEquals(failed.lastCheck, errorOnly.lastCheck)
    }
}
