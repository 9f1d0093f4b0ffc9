/*
 * Each helper covers one piece of test setup: pointing prefs "catalog" at a local HTTP server,
 * registering a package with the shadow package manager, or pumping the main looper until a
 * condition holds.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

// Test helpers: the catalog stand-in server, installed packages and waiting on the main looper.
fun serveCatalog(context: Context, file: String = "stubs/catalog.json"): HttpServer {
    // Port 0 lets the system pick a free port, which is read back from server.address.
    val server = CatalogServer.start(0, file)
    // commit writes synchronously, so the URL is in place before the next fetch reads it.
    context.getSharedPreferences("catalog", 0).edit()
        .putString("url", "http://127.0.0.1:${server.address.port}/catalog.json").commit()
    return server
}

fun install(context: Context, packageName: String, versionCode: Long) {
    val info = PackageInfo()
    info.packageName = packageName
    info.longVersionCode = versionCode
    info.applicationInfo = ApplicationInfo()
    info.applicationInfo!!.packageName = packageName
    shadowOf(context.packageManager).installPackage(info)
}

fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    // Idling runs main-thread work that has been posted, such as state updates; after 5 seconds
    // the final assertTrue fails the test.
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertTrue(done())
}
