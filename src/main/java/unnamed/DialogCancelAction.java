package unnamed;

import android.content.DialogInterface;

import com.torlelio.superapp.features.web3.Web3Activity;

/** Dialog cancel handlers chosen by kind; 5: cancelling the Web3 consent closes Web3Activity. */
public final class DialogCancelAction implements DialogInterface.OnCancelListener {
    public final Object target;
    public final byte kind;

    public DialogCancelAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.kind) {
            default:
                ((Web3Activity) this.target).finish();
        }
    }
}
