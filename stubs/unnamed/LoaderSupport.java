// Stands in for the emoji library's loader callback (keeps the failure) and the UI toolkit's padding.
package unnamed;

public class LoaderSupport {
    public volatile Throwable failure;

    public void onLoadFailed(Throwable error) {
        this.failure = error;
    }

    public static UiModifier padding(UiModifier modifier, PaddingSpec padding) {
        return modifier.then(padding);
    }
}
