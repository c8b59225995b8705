/*
 * Holds two app-wide helpers: default navigation options that use fade animations, and a lazily
 * created main-thread executor shared by all callers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.torlelio.superapp.R;

import java.util.concurrent.ScheduledExecutorService;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.navigation.NavOptions;

public abstract class AppUtils2 {

    public static volatile ScheduledExecutorService mainExecutor;

    /**
     * Default navigation options.
     */
    public static NavOptions defaultNavOptions() {
        // The Material fade animations are used for both forward and pop transitions, with no
        // pop-up destination (-1); if building these options throws, the same options are rebuilt
        // with the default navigation animations.
        try {
            return new NavOptions(false, false, -1, false, false,
                    R.anim.m3_motion_fade_enter, R.anim.m3_motion_fade_exit,
                    R.anim.m3_motion_fade_enter, R.anim.m3_motion_fade_exit
            );
        } catch (Exception e) {
            return new NavOptions(false, false, -1, false, false,
                    R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim,
                    R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim
            );
        }
    }

    public static ScheduledExecutorService getMainExecutor() {
        // Fast path: once the field is set, the lock is skipped; the volatile field makes the set
        // value visible to other threads.
        if (mainExecutor != null)
            return mainExecutor;
        synchronized (AppUtils2.class) {
            // The field is checked again under the lock, so two threads racing past the first
            // check still create only one executor.
            if (mainExecutor == null) {
                mainExecutor = CameraXExecutors.mainThreadExecutor();
            }
        }
        return mainExecutor;
    }

}
