package unnamed;
import kotlin.collections.EmptyList;

import android.content.Context;

public class DefaultSettingsLoader
implements SettingsLoader {
    public DefaultSettingsLoader() {
    }

    /**
     * Ignores context and store and answers synchronously with the zd2.a result.
     */
    @Override
    public void load(Context context, SettingsStore store, SettingsCallback callback) {
        callback.accept(new SettingsResult(EmptyList.INSTANCE));
    }

    @Override
    public void release(SettingsCallback callback) {
    }
}
