/*
 * Window backend that never reports display features or postures: every layout it hands out is
 * built from an empty feature list.
 */
package unnamed;
import kotlin.collections.EmptyList;

import android.content.Context;
import androidx.core.util.Consumer;
import androidx.window.layout.SupportedPosture;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.WindowBackend;

import java.util.List;
import java.util.concurrent.Executor;

public class DefaultSettingsLoader
implements WindowBackend {
    public DefaultSettingsLoader() {
    }

    @Override
    public void registerLayoutChangeCallback(Context context, Executor store, Consumer callback) {
        // Delivers one empty layout at once on the calling thread, without using the executor, and
        // keeps no reference to the callback.
        callback.accept(new WindowLayoutInfo(EmptyList.INSTANCE));
    }

    /**
     * Nothing to remove, since registration stores nothing.
     */
    @Override
    public void unregisterLayoutChangeCallback(Consumer callback) {
    }

    /** No window extension: no postures and no display features. */
    @Override
    public List<SupportedPosture> getSupportedPostures() {
        return EmptyList.INSTANCE;
    }

    @Override
    public WindowLayoutInfo getCurrentWindowLayoutInfo(Context context) {
        return new WindowLayoutInfo(EmptyList.INSTANCE);
    }
}
