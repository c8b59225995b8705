// Stand-in for ads_mobile_sdk.AdViewHolder, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// makes the view an ad is shown in. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.lang.ref.WeakReference;

public class AdViewHolder {
    public final ActivityTracker activityTracker = new ActivityTracker();
    public Context context;
    private View view;

    public View getView() {
        return view;
    }

    public View createView(Context context) {
        view = new FrameLayout(context);
        return view;
    }

    public static final class ActivityTracker {
        private WeakReference<Context> current = new WeakReference<>(null);

        public Context getContext() {
            return current.get();
        }
    }
}
