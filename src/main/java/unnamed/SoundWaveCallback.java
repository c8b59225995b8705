package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.torlelio.superapp.features.soundwave.SoundWaveActivity;

import kotlin.Unit;

/**
 * The SoundWave screen's ad load actions (SoundWaveCoroutine's setup hands kinds 1, 2 and 3 to the
 * activity's AdPresenter after attach(SOUNDWAVE_POWER), as the other screens hand their three): 1 shows the bottom
 * frame and the ad in it, 2 and 3 hide the frame (as BurnInFixerAdCallback's pair does).
 * GUESS: the ad sits in the activity's bottom frame (the one container of activity_soundwave.xml without another role).
 */
public final class SoundWaveCallback implements Action {
    private final SoundWaveActivity activity;
    private final byte kind;

    public SoundWaveCallback(SoundWaveActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SoundWaveActivityBinding binding = this.activity.binding;
        if (binding == null || binding.bottomFrame == null) {
            return Unit.INSTANCE;
        }
        FrameLayout frame = binding.bottomFrame;
        frame.setVisibility(this.kind == 1 ? View.VISIBLE : View.GONE);
        if (this.kind == 1) {
            this.activity.defaultAdPresenter.showAd(this.activity, frame, null, null);
        }
        return Unit.INSTANCE;
    }
}
