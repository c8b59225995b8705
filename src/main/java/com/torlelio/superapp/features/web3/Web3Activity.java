/*
 * Gates a web3 link behind a feature flag and a confirmation dialog. onCreate finishes at once if
 * the WEB3_ENABLED flag is off or if Web3UrlPolicy resolves the link to no target. Otherwise it
 * shows a cancelable dialog naming the target's host, and its open, cancel and dismiss handling is
 * handed to listener objects built around this activity.
 */
package com.torlelio.superapp.features.web3;
import androidx.appcompat.app.AlertDialog;
import unnamed.FeatureFlags;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;

import np.NPFog;

import unnamed.DialogCancelAction;
import unnamed.DialogClickAction;
import unnamed.DialogClickListener3;
import unnamed.FeatureFlag;
import unnamed.FeatureFlags;
import androidx.appcompat.app.AlertDialog.Builder;
import unnamed.Target;
import unnamed.Web3Features;
import unnamed.Web3UrlPolicy;

public final class Web3Activity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;

    /** The consent gate for a web3 link; the link goes in the "web3_url" extra. */
    public static Intent newIntent(Context context, String url) {
        return new Intent(context, Web3Activity.class).putExtra("web3_url", url);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FeatureFlag web3Enabled = Web3Features.WEB3_ENABLED;
        web3Enabled.getClass();
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        // The flag value is cast and unboxed to boolean; a null value would throw
        // NullPointerException here.
        boolean enabled = (Boolean) FeatureFlags.get(web3Enabled);
        if (!enabled) {
            this.finish();
        } else {
            Web3UrlPolicy policy = Web3UrlPolicy.INSTANCE;
            // The "web3_url" extra wins over the intent data string; with neither, resolve receives
            // null.
            String passedUrl = this.getIntent().getStringExtra("web3_url");
            // A null target ends the activity with no dialog shown.
            Target target = policy.resolve(passedUrl == null ? this.getIntent().getDataString() : passedUrl);

            if (target == null) {
                this.finish();
            } else {
                // target.host fills the single format argument of the message string.
                Object[] formatArgs = new Object[]{target.host};
                AlertDialog.Builder dialog = new AlertDialogBuilder(this, 0, 2, null)
                        .setTitle(R.string.web3_dialog_title);
                // Only the positive action receives the resolved target; the negative and cancel
                // actions get just the activity. Because the dialog is cancelable, back or an
                // outside touch goes to the DialogCancelAction instead of either button.
                dialog.setMessage(this.getString(NPFog.d(2091190844), formatArgs))
                        .setNegativeButton(R.string.web3_dialog_cancel, new DialogClickListener3(this, (byte) 18))
                        .setPositiveButton(R.string.web3_dialog_open, new DialogClickAction(this, target, (byte) 7))
                        .setOnCancelListener(new DialogCancelAction(this, (byte) 5))
                        .setCancelable(true)
                        .show();
            }
        }
    }
}
