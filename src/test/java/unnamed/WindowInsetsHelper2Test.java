package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The appearance runtime colours the system bars: a light bar colour gets dark icons, a dark one light icons. */
@RunWith(RobolectricTestRunner.class)
public class WindowInsetsHelper2Test {
    @Test
    public void barIconsFollowTheLuminanceOfEachBarColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        WindowInsetsHelper2.setSystemBarColors(activity, Color.WHITE, Color.BLACK);

        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        assertTrue(controller.isAppearanceLightStatusBars());
        assertFalse(controller.isAppearanceLightNavigationBars());
    }

    @Test
    public void wrappedIntCounterCountsDown() {
        AtomicCounter counter = WindowInsetsHelper2.wrapInt(2);
        assertEquals(1, counter.decrement());
        assertEquals("1", counter.toString());
    }
}
