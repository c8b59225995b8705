package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.torlelio.superapp.features.dpad.DpadActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * A D-pad key held down: one press at once, then repeated every 150 ms until the finger lifts.
 * holder keeps the repeating job of this one view.
 */
public final class HoldTouchListener implements View.OnTouchListener {
    public final ValueHolder4 holder;
    public final DpadActivity activity;
    public final TvItem item;

    public HoldTouchListener(ValueHolder4 holder, DpadActivity activity, TvItem item) {
        this.holder = holder;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                activity.getViewModel().sendCommand(item);
                stop();
                // The first repeat comes after the same 150 ms pause as the later ones.
                holder.value = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> SuspendingTaskKt.repeatKeyPress(activity, item, continuation));
                return true;
            case MotionEvent.ACTION_UP:
                view.performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                stop();
                return true;
            default:
                return false;
        }
    }

    private void stop() {
        if (holder.value instanceof Job) {
            ((Job) holder.value).cancel(null);
        }
        holder.value = null;
    }
}
