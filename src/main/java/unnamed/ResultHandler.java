package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

/**
 * Merged result callbacks, by kind (other parts name further kinds of it: FileManagerActivity 19,
 * DialogClickListener3 21; add them here). Kind 18, the equalizer's RECORD_AUDIO answer (MultiContract
 * kind 2, launched by EqualizerToggleListener when the AI switch was turned on without the permission):
 * the pending switch-on completes when granted; when refused the switch goes back off and dynamics stay
 * off, as the toggle's own failure paths do.
 * Kind 21, the in-app review request of the "rate now" dialog (DialogClickListener3 kind 11, off TV): a
 * successful request marks the review as requested, as the TV branch of that dialog does before it opens the
 * store page (GUESS, browser's proposal; the Play Review stand-in's requests always fail, so no flow launches).
 */
public final class ResultHandler implements ActivityResultCallback<Object>, OnCompleteListener {
    public final Object target;
    public final byte kind;

    public ResultHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (this.kind != 18) {
            throw new IllegalStateException("ResultHandler kind " + this.kind + " is not written");
        }
        EqualizerFragment fragment = (EqualizerFragment) this.target;
        boolean wasPending = fragment.pendingRefresh;
        fragment.pendingRefresh = false;
        if (Boolean.TRUE.equals(result)) {
            if (wasPending) {
                fragment.getViewModel().setDynamicsEnabled(true);
            }
        } else {
            fragment.setMainSwitchChecked(false);
            fragment.getViewModel().setDynamicsEnabled(false);
        }
    }

    @Override
    public void onComplete(Task task) {
        if (this.kind != 21) {
            throw new IllegalStateException("ResultHandler kind " + this.kind + " is not written");
        }
        if (task.isSuccessful()) {
            DataStoreManager.INSTANCE.initSaveBoolean("app_review_requested", true);
        }
    }
}
