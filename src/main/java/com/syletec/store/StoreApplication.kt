/*
 * Prepares the app before any screen opens: the "updates" notification channel that update notices
 * use, and one UpdateCheckWorker run every six hours under the unique name UPDATE_CHECK. It also
 * gives WorkManager a default configuration through Configuration.Provider.
 */
package com.syletec.store

import android.app.Application
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.syletec.store.work.UpdateCheckWorker
import java.util.concurrent.TimeUnit

class StoreApplication : Application(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // A channel whose id already exists is not added twice, so this can run on every start.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder("updates", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(getString(R.string.channel_updates))
                .build()
        )
        // Unique, so that each start keeps the one scheduled check instead of adding another. The
        // first check waits a period, as the activity loads the catalog itself.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            UPDATE_CHECK,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(UpdateCheckWorker::class.java, 6, TimeUnit.HOURS)
                .setInitialDelay(6, TimeUnit.HOURS)
                .build()
        )
    }

    companion object {
        /**
         * Tests use this name to look up the scheduled check.
         */
        const val UPDATE_CHECK = "update-check"
    }
}
