/*
 * Holds the app Context and turns the remote catalog into an UpdateCatalog. fetchCatalog reads the
 * URL setting, makes one blocking HTTP request, reads the whole body as UTF-8 and parses one
 * UpdatableApp from each entry of "apps". Because the request blocks, it has to run off the main
 * thread, as CatalogRefresh does with the IO dispatcher.
 */
package unnamed;

import android.content.Context;

import com.syletec.store.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /**
     * GETs the catalog at the "url" setting of prefs "catalog" (default: the catalog_url resource).
     * A non-200 answer throws IOException and bad JSON throws JSONException.
     */
    public final UpdateCatalog fetchCatalog() throws IOException, JSONException {
        String url = this.context.getSharedPreferences("catalog", Context.MODE_PRIVATE).getString("url", this.context.getString(R.string.catalog_url));
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        String body;
        try {
            // getResponseCode sends the request and waits for the status line.
            if (connection.getResponseCode() != 200) {
                throw new IOException("Catalog request failed: HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Disconnecting in finally releases the connection on the error path too.
            connection.disconnect();
        }
        JSONArray apps = new JSONObject(body).getJSONArray("apps");
        List<UpdatableApp> list = new ArrayList<>();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            JSONObject releases = app.getJSONObject("releases");
            Map<DeviceFormFactor, AppRelease> byFormFactor = new EnumMap<>(DeviceFormFactor.class);
            // Only kinds named in "releases" get an entry, so {"phone": 12, "wear": 3} gives PHONE
            // to 12 and WEAR to 3 with no CHROMEOS release; other keys are ignored and a
            // non-numeric code throws JSONException.
            for (DeviceFormFactor formFactor : DeviceFormFactor.values()) {
                if (releases.has(formFactor.id)) {
                    byFormFactor.put(formFactor, new AppRelease(releases.getLong(formFactor.id)));
                }
            }
            list.add(new UpdatableApp(app.getString("packageName"), app.getString("name"), byFormFactor));
        }
        return new UpdateCatalog(list);
    }
}
