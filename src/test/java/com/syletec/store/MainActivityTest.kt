/*
 * Starts MainActivity against a locally served catalog with one app installed. It checks what the
 * screen shows, that the refresh button runs a new check, and that application start created the
 * channel and the periodic work.
 */
package com.syletec.store

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CatalogUiState
import unnamed.CatalogViewModel
import unnamed.awaitMain
import unnamed.install
import unnamed.serveCatalog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // Also the README's start: prints what MainActivity shows against the sample catalog.
    @Test
    fun startShowsCatalogAndSchedulesTheCheck() {
        val app = RuntimeEnvironment.getApplication()
        val server = serveCatalog(app)
        // Installed at 10 against the sample catalog's release 12, so Notes shows an update.
        install(app, "org.example.notes", 10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The root LinearLayout holds the button at index 0 and the text at index 1, as added in
        // onCreate.
        val layout = activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        val text = layout.getChildAt(1) as TextView
        awaitMain { text.text.contains("Notes") }
        println(text.text)
        assertTrue(text.text.contains("Notes: Update available: version 12\nWatch Face: No release for this device"))
        assertTrue(text.text.contains("Store update: version 7"))

        val state = ViewModelProvider(activity)[CatalogViewModel::class.java].state.flow
        val lastCheck = (state.value as CatalogUiState).lastCheck
        // lastCheck has millisecond resolution, so the wait makes the refreshed value strictly
        // greater.
        Thread.sleep(2)
        layout.getChildAt(0).performClick()
        awaitMain { (state.value as CatalogUiState).lastCheck > lastCheck }
        server.stop(0)

        assertNotNull(NotificationManagerCompat.from(app).getNotificationChannel("updates"))
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(StoreApplication.UPDATE_CHECK).get()
        // single() shows that only one periodic check exists, and its six-hour initial delay keeps
        // it ENQUEUED.
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }
}
