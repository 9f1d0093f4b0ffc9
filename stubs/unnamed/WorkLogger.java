// Stands in for the background-work library's Logger; hands on to androidx.work.Logger.
package unnamed;

import androidx.work.Logger;

public final class WorkLogger {
    public static Logger get() {
        return Logger.get();
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
