// Stand-in for the Google Mobile Ads next-gen SDK's negative-button listener of its ad download confirmation dialog
// (SDK internal, not served). Only the constructor this app's code calls; the ads stand-in loads and serves no ad, so
// the click does nothing.
package unnamed;

import android.content.DialogInterface;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public DialogActionListener(ads_mobile_sdk.cs1 handler, ads_mobile_sdk.tx0 view, byte kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
