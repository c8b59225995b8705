package unnamed;

import android.os.CountDownTimer;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity;

import java.util.Locale;

import np.NPFog;

/**
 * The upgrade offer's countdown (NextAppOfferActivity.startCountdown): every second the offer text shows the time
 * left; at the end it shows the ended text and disables the subscribe button, as an already expired offer does.
 */
public final class OfferCountdownTimer extends CountDownTimer {
    public final NextAppOfferActivity activity;

    public OfferCountdownTimer(long millisInFuture, NextAppOfferActivity activity) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.isActive()) return;
        ((TextView) activity.binding.primaryText).setText(format(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        if (!activity.isActive()) return;
        ((TextView) activity.binding.primaryText).setText(activity.getString(NPFog.d(2091190757)));
        ((Button) activity.binding.subscriptionButton).setEnabled(false);
    }

    /** Time left as "2d 03:04:05", or "03:04:05" under a day. */
    public static String format(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long days = seconds / 86400L;
        long hours = seconds / 3600L % 24L;
        long minutes = seconds / 60L % 60L;
        long secs = seconds % 60L;
        String clock = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        return days > 0 ? days + "d " + clock : clock;
    }
}
