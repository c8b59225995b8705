/*
 * Click handler that opens one of three activities from the given context, chosen by kind. Kind 0
 * opens BookmarksActivity and kind 1 opens HistoryActivity, each only while its browser feature
 * flag reads true. Any other kind opens MainActivity. Every start goes through
 * GeneralUtils.safeStartActivity on the held activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torlelio.superapp.features.mainhub.MainActivity;
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity;
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final byte kind;
    public final FragmentActivity activity;
    public final Context context;

    public NavigationClickListener(FragmentActivity fragmentActivity, Context context, byte kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        Context context = this.context;
        FragmentActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // With the flag off the click is ignored, and kind 1 behaves the same way with its
                // own flag.
                if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.bookmarks)) {
                    Intent intent = new Intent(context, BookmarksActivity.class);
                    GeneralUtils.safeStartActivity(activity, intent, false);
                }
                return;
            }
            case 1: {
                if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.historySurface)) {
                    Intent intent = new Intent(context, HistoryActivity.class);
                    GeneralUtils.safeStartActivity(activity, intent, false);
                }
                return;
            }
            default: {
                Intent intent = new Intent(context, MainActivity.class);
                // Only this branch passes true as the last argument; both feature branches pass
                // false.
                GeneralUtils.safeStartActivity(activity, intent, true);
                return;
            }
        }
    }
}
