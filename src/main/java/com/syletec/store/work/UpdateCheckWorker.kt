/*
 * Runs as a background job that fetches the app catalog, detects whether the device is a watch,
 * phone or ChromeOS-style device, and checks each catalog app against its installed version. Apps
 * whose status is UpdateAvailable are gathered into one notification. The "notified" preferences
 * keep the last announced version code per package and form factor. That record is written only
 * after the notification is posted, so an update stays eligible until it has actually been shown.
 */
package com.syletec.store.work

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.syletec.store.MainActivity
import com.syletec.store.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppEvaluator
import unnamed.ContextHolder
import unnamed.DeviceFormFactor
import unnamed.InstalledInfo
import unnamed.PendingUpdate
import unnamed.UpdateAvailable

class UpdateCheckWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val ctx = applicationContext
        // Only a failed catalog fetch leads to a retry or failure
        val catalog = try {
            val holder = ContextHolder(ctx)
            withContext(Dispatchers.IO) { holder.fetchCatalog() }
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so runs 0, 1 and 2 retry and the run with count 3 fails
            // for good.
            return if (runAttemptCount < 3) Result.retry() else Result.failure()
        }

        val packageManager = ctx.packageManager
        // Watch is tested first; any ARC or PC feature means CHROMEOS, and none of them means
        // PHONE.
        val formFactor = if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
            DeviceFormFactor.WEAR
        } else if (!packageManager.hasSystemFeature("org.chromium.arc") &&
            !packageManager.hasSystemFeature("org.chromium.arc.device_management") &&
            !packageManager.hasSystemFeature("android.hardware.type.pc")) {
            DeviceFormFactor.PHONE
        } else {
            DeviceFormFactor.CHROMEOS
        }

        val pending = catalog.apps.mapNotNull { app ->
            val installed = try {
                val info = ctx.packageManager.getPackageInfo(app.packageName, 0)
                val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    info.longVersionCode
                } else {
                    @Suppress("DEPRECATION")
                    info.versionCode.toLong()
                }
                // versionName may be null, so the code as text is used instead, e.g. "42".
                InstalledInfo(versionCode, info.versionName ?: versionCode.toString())
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            val status = AppEvaluator.evaluate(app, formFactor, installed).status
            if (status !is UpdateAvailable) return@mapNotNull null
            // Adding the form factor id keeps separate notified records for one package on
            // different form factors.
            val key = app.packageName + ":" + formFactor.id
            PendingUpdate(app.name, key, status.latest.versionCode)
        }

        val previouslyNotified = ctx.getSharedPreferences("notified", Context.MODE_PRIVATE)
        // Skip versions that were already announced
        val notify = pending.filter { previouslyNotified.getLong(it.key, -1L) < it.versionCode }
        // Without the permission nothing is stored, so the same updates are considered again next
        // run.
        if (notify.isNotEmpty() &&
            AppEvaluator.checkPermission(ctx, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            val names = notify.map { it.name }
            val title = if (names.size == 1) {
                ctx.getString(R.string.notif_updates_title_one, names.first())
            } else {
                ctx.getString(R.string.notif_updates_title_many, names.size)
            }
            val contentIntent = PendingIntent.getActivity(
                ctx,
                0,
                Intent(ctx, MainActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notification = NotificationCompat.Builder(ctx, "updates")
                .setSmallIcon(R.drawable.ic_stat_paw)
                .setContentTitle(title)
                .setContentText(ctx.getString(R.string.notif_updates_body))
                .setStyle(NotificationCompat.BigTextStyle().bigText(names.joinToString("\n")))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build()
            // The fixed id 1 replaces any earlier update notification instead of adding another.
            NotificationManagerCompat.from(ctx).notify(1, notification)

            val editor = previouslyNotified.edit()
            notify.forEach { editor.putLong(it.key, it.versionCode) }
            editor.apply()
        }
        // Success is returned even when nothing was posted.
        return Result.success()
    }
}
