package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** The host a BrowserChromeClient shows its prompts and custom views in. */
public final class PermissionDelegate {
    public final FragmentActivity activity;
    public final Context context;
    public final View rootView;

    public PermissionDelegate(FragmentActivity activity, Context context, View rootView) {
        this.activity = activity;
        this.context = context;
        this.rootView = rootView;
    }
}
