/*
 * Runs UpdateCheckWorker directly against a locally served catalog and checks the notification it
 * posts, the versions it records and the result it returns. run builds WorkerParameters on a
 * same-thread executor and calls doWork inside runBlocking, so each call finishes before the
 * assertions.
 */
package com.syletec.store.work

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Notification
import android.app.NotificationManager
import androidx.work.Data
import androidx.work.DelegatingWorkerFactory
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.syletec.store.MainActivity
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.install
import unnamed.serveCatalog

@RunWith(RobolectricTestRunner::class)
class UpdateCheckWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val notifications = shadowOf(manager)

    /**
     * runAttemptCount is passed through so a test can show how the attempt number changes the
     * result.
     */
    private fun run(runAttemptCount: Int = 0): Result {
        val executor = Executor { it.run() }
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            runAttemptCount, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            DelegatingWorkerFactory(), { _, _, _ -> error("unused") }, { _, _, _ -> error("unused") })
        return runBlocking { UpdateCheckWorker(app, params).doWork() }
    }

    /**
     * Reads the title of notification id 1, the one these tests expect the worker to post.
     */
    private fun title() = notifications.getNotification(1).extras.getString(Notification.EXTRA_TITLE)

    @Test
    fun announcesEachNewUpdateOnce() {
        val server = serveCatalog(app)
        // Both installed codes are below their catalog releases, which gives two updates.
        install(app, "org.example.notes", 10)
        install(app, "org.example.maps", 20)
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        assertEquals(Result.success(), run())
        val notification = notifications.getNotification(1)
        assertEquals("updates", notification.channelId)
        assertEquals("2 updates available", title())
        assertEquals("Notes\nMaps", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // The worker records the announced version under "package:kind id", here 12 for Notes on a
        // phone.
        assertEquals(12L, app.getSharedPreferences("notified", 0).getLong("org.example.notes:phone", 0))

        manager.cancelAll()
        // The catalog and the installs are unchanged and the versions are already recorded, so the
        // second run posts nothing.
        assertEquals(Result.success(), run())
        server.stop(0)
        assertNull(notifications.getNotification(1))
    }

    @Test
    fun waitsForThePermissionAndNamesTheOneApp() {
        val server = serveCatalog(app)
        install(app, "org.example.notes", 10)
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS)
        run()
        assertNull(notifications.getNotification(1))
        // Nothing is recorded while the permission is denied, so the update is still announced
        // once the permission is granted.
        assertFalse(app.getSharedPreferences("notified", 0).contains("org.example.notes:phone"))
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        run()
        server.stop(0)
        assertEquals("Update available for Notes", title())
    }

    @Test
    fun failedFetchRetriesThenFails() {
        val server = serveCatalog(app, "stubs/missing.json")
        // Serving the missing stub makes the fetch fail; attempt count 2 asks for a retry and 3
        // gives up.
        assertEquals(Result.retry(), run(2))
        assertEquals(Result.failure(), run(3))
        server.stop(0)
    }
}
