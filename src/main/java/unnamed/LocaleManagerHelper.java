package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/** Calls on the platform LocaleManager (API 33 and later), given as an Object. */
public final class LocaleManagerHelper {
    private LocaleManagerHelper() {
    }

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }

    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }
}
