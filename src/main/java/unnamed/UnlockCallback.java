package unnamed;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The steps of unlocking the locked downloads, chosen by kind: 0 the unlock was cancelled (the
 * locked screen closes when it was opened on its own), 1 the new PIN was too short, 2 the user is
 * authenticated (the locked downloads show), 3 the biometric prompt gave way to the PIN, 4 the PIN
 * was wrong.
 */
public final class UnlockCallback implements Function0 {
    public final DownloadsActivity activity;
    public final byte kind;

    public UnlockCallback(DownloadsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                if (activity.isStrictLock()) {
                    activity.finish();
                }
                break;
            case 1:
                activity.showMessage(activity.getString(R.string.locked_downloads_pin_short));
                break;
            case 2:
                activity.applyAccessLevel(AccessLevel.LOCKED);
                break;
            case 3:
                activity.askPin();
                break;
            default:
                activity.showMessage(activity.getString(R.string.locked_downloads_wrong_pin));
                if (activity.isStrictLock()) {
                    activity.finish();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
