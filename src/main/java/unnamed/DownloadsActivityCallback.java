/*
 * Kotlin one-argument callback whose kind byte picks the action on DownloadsActivity: kinds 0 and
 * 1 resume or retry a download by id and show a message, kinds 2 and 3 post a
 * DownloadsActivityTask to the UI thread with the received boolean, and any other kind stores a
 * PIN and locks the activity. Every branch returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity;

import np.NPFog;

public final class DownloadsActivityCallback implements Function1 {
    public final byte kind;

    public final DownloadsActivity activity;


    public DownloadsActivityCallback(DownloadsActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit obj2;
        switch (kind) {
            case 0:
                String id = (String) obj;
                // getClass() throws NullPointerException on a null id before any download call.
                id.getClass();
                DownloadManager downloadManager = this.activity.downloadManager;
                if (downloadManager != null) {
                    downloadManager.resumeDownload(id);
                }
                // The message is shown even when the activity has no download manager, so the user
                // sees it although nothing was resumed.
                String string = this.activity.getString(NPFog.d(2091191767));
                string.getClass();
                this.activity.showMessage(string);
                obj2 = Unit.INSTANCE;
                break;
            case 1:
                String id2 = (String) obj;
                id2.getClass();
                DownloadManager downloadManager2 = this.activity.downloadManager;
                if (downloadManager2 != null) {
                    downloadManager2.retryDownload(id2);
                }
                String string2 = this.activity.getString(NPFog.d(2091191761));
                string2.getClass();
                this.activity.showMessage(string2);
                obj2 = Unit.INSTANCE;
                break;
            case 2:
                // Kind 2 maps to task kind 1 and kind 3 to task kind 0; a non-Boolean argument
                // fails the cast.
                this.activity.runOnUiThread(new DownloadsActivityTask(this.activity, ((Boolean) obj).booleanValue(), (byte) 1));
                obj2 = Unit.INSTANCE;
                break;
            case 3:
                this.activity.runOnUiThread(new DownloadsActivityTask(this.activity, ((Boolean) obj).booleanValue(), (byte) 0));
                obj2 = Unit.INSTANCE;
                break;
            default:
                String pin = (String) obj;
                pin.getClass();
                // Any kind above 3 lands here; the PIN is persisted before the activity flag and
                // the access level change.
                DataStorePreferenceManager.INSTANCE.putString("locked_downloads_pin", pin);
                this.activity.pinConfigured = true;
                this.activity.applyAccessLevel(AccessLevel.LOCKED);
                obj2 = Unit.INSTANCE;
                break;
        }
        return obj2;
    }
}
