/*
 * A single Function0 picks one of several small deferred actions by its byte id and runs it on a
 * stored target: unlocking a lock, reporting an unavailable reward, building a download DAO,
 * leaving the game launcher for the main hub, starting a coroutine in the history screen's
 * lifecycle scope, fading out an animated bar, or putting a custom thumb on a slider. invoke casts
 * target to the type its id expects, so a mismatched pair fails with ClassCastException only when
 * called. The DAO and thumb cases return the built object; the others return Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import androidx.activity.ComponentActivity;
import com.torlelio.nextui.elements.RangeSlider;
import com.torlelio.nextui.elements.Slider;
import com.torlelio.superapp.features.gamebooster.GameLauncherActivity;
import com.torlelio.superapp.features.mainhub.MainActivity;
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity;
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase_Impl;
import java.util.concurrent.locks.ReentrantLock;
import np.NPFog;

public final class TaskRunner2 implements Function0 {
    /**
     * Chooses the branch in invoke and must agree with the runtime type of target.
     */
    public final byte id;
    public final Object target;

    public TaskRunner2(Object obj, byte b) {
        this.id = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Any id without a case here reaches the default branch and throws IllegalStateException.
        switch (this.id) {
            case 0:
                ((ReentrantLock) this.target).unlock();
                return Unit.INSTANCE;
            case 1:
                ((OnceRewardCallback) this.target).invoke(RewardedResult.Unavailable.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                DownloadDatabase_Impl downloadDatabase = (DownloadDatabase_Impl) this.target;
                return new DownloadDao(downloadDatabase);
            case 20:
                GameLauncherActivity gameLauncherActivity = (GameLauncherActivity) this.target;
                int i3 = GameLauncherActivity.DEFAULT_MODE;
                Intent intent = new Intent(gameLauncherActivity.activity, MainActivity.class);
                // MainActivity is started first and the launcher finished afterwards, so the
                // launcher is removed from the back stack once the hub is on screen.
                gameLauncherActivity.startActivity(intent);
                gameLauncherActivity.finish();
                return Unit.INSTANCE;
            case 24:
                ComponentActivity historyActivity = (HistoryActivity) this.target;
                int i6 = HistoryActivity.DEFAULT_VALUE;
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(historyActivity.getLifecycle()), null, null, new FragmentTaskLambda(historyActivity, null, (byte) 21), 3);
                return Unit.INSTANCE;
            case 27:
                AnimatedBar animatedBar = (AnimatedBar) this.target;
                ValueAnimator valueAnimator = animatedBar.animator;
                // A running fade is cancelled first so two animators never drive the same bar at
                // once.
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                // The value goes from 1 to 0 over 240 ms after an 80 ms delay, so the fade ends
                // 320 ms after start.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                ofFloat.setDuration(240L);
                ofFloat.setStartDelay(80L);
                ofFloat.setInterpolator(new DecelerateInterpolator());
                ofFloat.addUpdateListener(new UpdateListener(animatedBar, (byte) 0));
                ofFloat.addListener(new AnimatorEndAction(animatedBar, (byte) 12));
                ofFloat.start();
                // Kept on the bar so the next call can cancel this animator.
                animatedBar.animator = ofFloat;
                return Unit.INSTANCE;
            case 28:
                SliderModeController sliderModeController = (SliderModeController) this.target;
                View view2 = sliderModeController.slider;
                view2.getClass();
                CustomThumbDrawable customThumbDrawable = new CustomThumbDrawable(view2, -1);
                customThumbDrawable.setColor(view2.getContext().getColor(NPFog.d(2092371566)));
                TaggedWrapper taggedWrapper = sliderModeController.sliderHost;
                int i4 = taggedWrapper.kind;
                Object obj3 = taggedWrapper.target;
                // Kind 17 means the host wraps a RangeSlider; every other kind is cast to Slider.
                switch (i4) {
                    case 17:
                        ((RangeSlider) obj3).setCustomThumbDrawable(customThumbDrawable);
                        return customThumbDrawable;
                    default:
                        ((Slider) obj3).setCustomThumbDrawable(customThumbDrawable);
                        return customThumbDrawable;
                }
            default:
                throw new IllegalStateException("moved to TaskRunner2Branches: no code in the tree builds this kind");
        }
    }
}
