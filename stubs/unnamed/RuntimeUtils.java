// Stands in for library entry points: launching a coroutine, the emoji font config and a clickable node.
package unnamed;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class RuntimeUtils {
    // Bit 0 of mask takes the empty context, bit 1 the default start.
    public static Job launch(CoroutineScope scope, CoroutineCtx context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context.context,
            (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    // null when the device has no emoji font provider.
    public static EmojiConfig loadEmojiConfig(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new EmojiConfig(new FontLoader(config));
    }

    // Emits a node whose click runs the action when enabled.
    public static void renderAction(boolean enabled, Lambda0 action, UiComposer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(UiNodeSetters.setModifier, composer, new ClickElement(new InteractionState(), null, false, enabled, null, action));
        composer.end(true);
    }
}
