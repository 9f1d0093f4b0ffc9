// Stands in for the emoji library's font request loader; hands on to androidx.emoji2.
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;

public final class FontLoader {
    public final Object lock = new Object();
    public final FontRequestEmojiCompatConfig config;
    public Executor executor;

    public FontLoader(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    public void load(ExecutorLoadCallback callback) {
        synchronized (this.lock) {
            // Unlike the library, no executor is created when none was set.
            this.config.setLoadingExecutor(this.executor);
        }
        EmojiCompat.init(this.config.registerInitCallback(callback));
    }
}
