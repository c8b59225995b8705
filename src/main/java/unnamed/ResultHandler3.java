/*
 * Handles three kinds of activity result for a BrowserTabFragment, choosing the kind by the type
 * byte given at construction.
 */
package unnamed;
import unnamed.CoroutineLauncher;

import android.net.Uri;

import java.util.Map;

public final class ResultHandler3 implements androidx.activity.result.ActivityResultCallback {
    public final byte type;
    public final BrowserTabFragment target;

    public ResultHandler3(BrowserTabFragment browserTabFragment, byte b) {
        this.type = b;
        this.target = browserTabFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        byte b = this.type;
        BrowserTabFragment browserTabFragment = this.target;
        // Type 0 expects a Map and forwards it to the fragment's chrome client, and drops it when
        // there is none.
        switch (b) {
            case 0:
                Map map = (Map) obj;
                map.getClass();
                BrowserChromeClient webChromeClient = browserTabFragment.chromeClient;
                if (webChromeClient != null) {
                    webChromeClient.onPermissionResults(map);
                }
                return;
            case 1:
                // Type 1 expects a Uri and launches an AppCoroutineTask with it in a coroutine
                // scope taken from the fragment's lifecycle.
                Uri uri = (Uri) obj;

                CoroutineLauncher.launch(SharedUtils.coroutineScope(browserTabFragment.getLifecycle()), null, null, new AppCoroutineTask(browserTabFragment, uri, null, (byte) 11), 3);
                return;

            // Every other type value is treated as an ActivityResult and handed to its own
            // AppCoroutineTask in the same way.
            default:
                androidx.activity.result.ActivityResult eventPayload = (androidx.activity.result.ActivityResult) obj;
                eventPayload.getClass();
                CoroutineLauncher.launch(SharedUtils.coroutineScope(browserTabFragment.getLifecycle()), null, null, new AppCoroutineTask(browserTabFragment, eventPayload, null, (byte) 12), 3);
                return;
        }
    }
}
