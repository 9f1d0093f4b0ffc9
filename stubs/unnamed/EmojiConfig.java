// Stands in for the emoji library's EmojiCompat.Config: its font loader.
package unnamed;

public final class EmojiConfig {
    public final FontLoader loader;

    public EmojiConfig(FontLoader loader) {
        this.loader = loader;
    }
}
