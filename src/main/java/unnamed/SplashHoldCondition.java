package unnamed;

import android.os.SystemClock;

import androidx.core.splashscreen.SplashScreen;

/** Keeps the splash screen up until an uptime deadline. */
public final class SplashHoldCondition implements SplashScreen.KeepOnScreenCondition {
    public final long deadline;

    public SplashHoldCondition(long deadline) {
        this.deadline = deadline;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return SystemClock.uptimeMillis() < deadline;
    }
}
