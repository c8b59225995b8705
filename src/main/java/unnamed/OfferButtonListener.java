package unnamed;

import android.content.DialogInterface;

/**
 * The rewarded offer dialog's buttons (RewardedOfferDialog.onCreateDialog): kind 0 (positive) accepts the offer, kind 1
 * (negative) declines it. The dialog closes after either, and its dismissal delivers the choice.
 */
public final class OfferButtonListener implements DialogInterface.OnClickListener {
    public final RewardedOfferDialog dialog;
    public final byte kind;

    public OfferButtonListener(RewardedOfferDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.accepted = kind == 0;
    }
}
