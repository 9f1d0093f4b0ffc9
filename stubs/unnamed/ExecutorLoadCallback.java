// Stands in for the emoji library's load callback: reports a failure and shuts its executor down.
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorLoadCallback extends EmojiCompat.InitCallback {
    public final LoaderSupport support;
    public final ThreadPoolExecutor executor;

    public ExecutorLoadCallback(LoaderSupport support, ThreadPoolExecutor executor) {
        this.support = support;
        this.executor = executor;
    }

    @Override
    public void onInitialized() {
        this.executor.shutdown();
    }

    @Override
    public void onFailed(Throwable error) {
        this.support.onLoadFailed(error);
        this.executor.shutdown();
    }
}
