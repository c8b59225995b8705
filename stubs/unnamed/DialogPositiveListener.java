// Stand-in for the Google Mobile Ads next-gen SDK's positive-button listener of its ad download confirmation dialog
// (SDK internal, not served). Only the constructor this app's code calls; the ads stand-in loads and serves no ad, so
// the click does nothing.
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogPositiveListener implements DialogInterface.OnClickListener {
    public DialogPositiveListener(ads_mobile_sdk.cs1 handler, String a, String b, String c, Activity activity,
            ads_mobile_sdk.tx0 view) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
