package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.torlelio.superapp.app.BaseApplication;

/**
 * Where the app's locales are kept: on API 33 and later in the platform LocaleManager; below it
 * in currentLocales (guarded by lock), applied to the open activities by AppCompat.
 */
public final class AppLocaleStore {
    /** Serial queue for locale storage work: one task at a time, each on its own thread. */
    public static final SerialExecutor2 executor = new SerialExecutor2(new SimpleExecutor((byte) 0));
    public static final Object lock = new Object();
    public static LocaleSet currentLocales;

    private AppLocaleStore() {
    }

    /** The platform LocaleManager of the application, or null when there is none. */
    public static Object getLocaleManager() {
        return BaseApplication.Companion.appContext().getSystemService(Context.LOCALE_SERVICE);
    }

    /** Hands currentLocales to AppCompat, which stores them and recreates open activities. */
    public static void applyLocales() {
        LocaleSet locales = currentLocales;
        AppCompatDelegate.setApplicationLocales(locales == null ? LocaleListCompat.getEmptyLocaleList()
                : LocaleListCompat.wrap(locales.holder.localeList));
    }
}
