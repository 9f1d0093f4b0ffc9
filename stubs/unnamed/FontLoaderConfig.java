// Stands in for the emoji library's loader setup: the context to load with.
package unnamed;

import android.content.Context;

public final class FontLoaderConfig {
    public final Context context;

    public FontLoaderConfig(Context context) {
        this.context = context;
    }
}
