package unnamed;

import android.app.Application;

/**
 * A part of the app that sets itself up when the application starts (billing, push).
 */
public interface ApplicationModule {
    void initialize(Application application);
}
