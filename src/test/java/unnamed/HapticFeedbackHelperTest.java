package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.View;
import com.torlelio.superapp.app.BaseApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Haptics run only while the haptic feedback setting is on (the start's supplier), and at most once every 18 ms. */
@RunWith(RobolectricTestRunner.class)
public class HapticFeedbackHelperTest {
    @Test
    public void disabledOrThrottledTapsDoNotVibrate() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        View view = new View(app);
        DataStorePreferenceManager.INSTANCE.putBoolean("haptic_feedback", false);
        HapticFeedbackHelper.lastVibrateTime.set(0L);
        HapticFeedbackHelper.performHaptic(view, MaterialComponentType.TOGGLE_SWITCH);
        assertEquals(0L, HapticFeedbackHelper.lastVibrateTime.get());

        DataStorePreferenceManager.INSTANCE.putBoolean("haptic_feedback", true);
        HapticFeedbackHelper.performHaptic(view, MaterialComponentType.TOGGLE_SWITCH);
        long now = SystemClock.uptimeMillis();
        assertEquals(now, HapticFeedbackHelper.lastVibrateTime.get());

        HapticFeedbackHelper.lastVibrateTime.set(now - 10);
        HapticFeedbackHelper.performHaptic(view, MaterialComponentType.TOGGLE_SWITCH);
        assertEquals(now - 10, HapticFeedbackHelper.lastVibrateTime.get());
    }
}
