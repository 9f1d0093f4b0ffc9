/*
 * Decides the status shown for each catalog app and wraps Android helpers used elsewhere. evaluate
 * picks the release for the device kind and compares its version code with the installed one.
 * showContent puts a value into the composer's locals only while style content is being provided.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class AppEvaluator {
    public static final String NO_RELEASE = "No release for this device";
    public static final String NOT_INSTALLED = "Not installed";
    public static final String UP_TO_DATE = "Up to date";

    /**
     * The item of an app on this kind of device. installed is null when the app is not installed;
     * a lower installed version code than the release's gives UpdateAvailable.
     */
    public static AppItem evaluate(UpdatableApp app, DeviceFormFactor formFactor, InstalledInfo installed) {
        AppRelease release = app.releaseFor(formFactor);
        Object status;
        // The checks run in this order, so an installed app with no release for this kind still
        // reads NO_RELEASE; equal codes, such as 12 against 12, count as up to date.
        if (release == null) {
            status = NO_RELEASE;
        } else if (installed == null) {
            status = NOT_INSTALLED;
        } else if (installed.versionCode >= release.versionCode) {
            status = UP_TO_DATE;
        } else {
            status = new UpdateAvailable(release);
        }
        return new AppItem(app, status);
    }

    public static int checkPermission(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    // Composes the content with the value and the style provided.
    public static void showContent(Object value, Object style, ComposableContent content, UiComposer composer, int changed) {
        LocalMap saved = composer.locals;
        composer.locals = new LocalMap(saved, "value", value);
        TextStyleProvider.provide(style, content, composer, changed);
        // Restoring the saved map after provide returns keeps "value" out of content composed
        // later.
        composer.locals = saved;
    }
}
