package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.functions.Function0;

/** Tells the user that a site's settings were saved (SiteSettingsSaver). */
public final class SiteSettingsNotifier {
    private SiteSettingsNotifier() {
    }

    public static void notifySaved(Context context, LifecycleCoroutineScope scope, String origin, Function0 onDone, Integer message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
