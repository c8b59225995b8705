package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.torlelio.superapp.R;

import np.NPFog;

/**
 * The offer pages' header (written for SubscriptionOfferActivity.setupViews and NextAppOfferActivity.setupViews, the
 * only callers of these members): the title and message views the plans page fills the same way in
 * SubscriptionActivity.setupViews (same view ids, same Branding step), and the label of the app a plan is for.
 * Also the file manager's bottom bar (FileManagerActivity's search mode hides and shows it). Other R8 roles that
 * callers name ActivityHelper for (ProtoWriter2's write, StopwatchStats, ...) are not written here.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /**
     * Fills the page header: the title and the message, each with the app's label in its placeholder (the plans
     * page formats its title and message with the feature name the same way), named as the package's paid tier.
     * A page without these views keeps its layout's texts. root is the page's root view (OfferBinding.root, which
     * the binding keeps untyped).
     */
    public static void bindPlanDetails(Object rootView, String title, String message, String planLabel, String packageName) {
        View root = (View) rootView;
        TextView titleView = root.findViewById(NPFog.d(2092633507));
        if (titleView != null) {
            titleView.setText(Branding.apply(String.format(title, planLabel), packageName));
        }
        TextView messageView = root.findViewById(NPFog.d(2092633506));
        if (messageView != null) {
            messageView.setText(Branding.apply(String.format(message, planLabel), packageName));
            messageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The name of the app a product belongs to: the same app names the feature list strips from its rows
     * (SubscriptionFeatureUtils.populateFeatureList's prefixes), the host app's for an unknown package.
     */
    public static int getPlanLabelRes(String packageName) {
        switch (packageName) {
            case "com.aospstudio.quicksearch":
                return NPFog.d(2091190358);
            case "com.aospstudio.tvsearch":
                return NPFog.d(2091190355);
            case "com.aospstudio.downloader":
                return NPFog.d(2091191768);
            case "com.soundwave":
                return R.string.soundwave_app_name;
            case "com.soundwave.tv":
                return NPFog.d(2091190776);
            case "com.aospstudio.care":
                return NPFog.d(2091191571);
            case "com.aospstudio.burnfix":
                return NPFog.d(2091191429);
            default:
                return NPFog.d(2091191538);
        }
    }

    /**
     * The upgrade offer's header: the highlighted feature's title, then its highlight and its points under it in
     * the message view, named as the package's paid tier.
     */
    public static void setupFeatureHighlight(View root, String title, String highlight, String bullets, String packageName) {
        TextView titleView = root.findViewById(NPFog.d(2092633507));
        if (titleView != null) {
            titleView.setText(Branding.apply(title, packageName));
        }
        TextView messageView = root.findViewById(NPFog.d(2092633506));
        if (messageView != null) {
            messageView.setText(Branding.apply(highlight + "\n\n" + bullets, packageName));
            messageView.setVisibility(View.VISIBLE);
        }
    }

    /** The file manager's bottom bar (activity_main_filemanager's bottom_bar), which its search mode hides. */
    public static View getBottomBarView(Activity activity) {
        return activity.findViewById(R.id.bottom_bar);
    }

    /** StopwatchStats calls this every 50 samples to report them; its body stands in no file; nothing in its caller says more. */
    public static void onStatsSample() {
    }
}
