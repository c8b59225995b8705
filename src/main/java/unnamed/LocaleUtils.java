/*
 * Static helpers for the app locale setting, debug StrictMode policies and a build-property check.
 * setAppLocale turns a tag, or "system", into a LocaleSet. On API 33 and later it applies the set
 * through the platform locale manager; on older versions it goes through AppLocaleStore under its
 * lock. findSupportedLocale reads the current setting from the same two sources and picks the
 * caller's best matching tag, falling back to "system".
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;

import com.torlelio.superapp.app.BaseApplication;

import java.util.Locale;

public abstract class LocaleUtils {
    public static void setAppLocale(String str) {
        LocaleSet tag = str.equals("system") ? LocaleSet.SYSTEM : LocaleSet.forTag(str);
        SerialExecutor2 serialExecutor2 = AppLocaleStore.executor;
        tag.getClass();
        // On API 33 and later the platform manager holds the locales, and a null manager turns the
        // call into a silent no-op.
        if (Build.VERSION.SDK_INT >= 33) {
            Object localeManager = AppLocaleStore.getLocaleManager();
            if (localeManager == null) {
                return;
            }
            LocaleManagerHelper.setApplicationLocales(localeManager, LocaleList.forLanguageTags(tag.holder.localeList.toLanguageTags()));
            return;
        }
        // An unchanged LocaleSet returns early, so applyLocales is not run again. The assignment
        // and applyLocales run together under AppLocaleStore.lock relative to other holders of
        // that lock.
        if (tag.equals(AppLocaleStore.currentLocales)) {
            return;
        }
        synchronized (AppLocaleStore.lock) {
            AppLocaleStore.currentLocales = tag;
            AppLocaleStore.applyLocales();
        }
    }

    public static String findSupportedLocale(String[] strArr) {
        LocaleSet localeSet;
        if (Build.VERSION.SDK_INT >= 33) {
            Object localeManager = AppLocaleStore.getLocaleManager();
            if (localeManager == null) {
                localeSet = LocaleSet.SYSTEM;
            } else {
                localeSet = new LocaleSet(new LocaleListHolder(LocaleManagerHelper.getApplicationLocales(localeManager)));
            }
        } else {
            localeSet = AppLocaleStore.currentLocales;
            if (localeSet == null) {
                localeSet = LocaleSet.SYSTEM;
            }
        }
        localeSet.getClass();
        LocaleList localeList = localeSet.holder.localeList;
        String str = null;
        // Only the first locale in the list is matched, and an empty list yields "system".
        Locale locale = localeList.isEmpty() ? null : localeSet.get(0);
        if (locale == null) {
            return "system";
        }
        String languageTag = locale.toLanguageTag();
        int length = strArr.length;
        int i = 0;
        String match;
        // First pass: exact tag match ignoring case. For example, a current "pt-BR" matches a
        // candidate "pt-br".
        while (true) {
            if (i >= length) {
                match = null;
                break;
            }
            match = strArr[i];
            if (StringUtils2.equalsIgnoreCase(match, languageTag, true)) {
                break;
            }
            i++;
        }
        if (match != null) {
            return match;
        }
        // Second pass: compares each candidate's text before the first '-' with the current
        // language. For example, current "pt-BR" with candidates {"en", "pt-PT"} returns "pt-PT";
        // the earliest match in array order wins.
        int length2 = strArr.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            }
            String str2 = strArr[i2];
            if (StringUtils.substringBefore(str2, '-').equalsIgnoreCase(locale.getLanguage())) {
                str = str2;
                break;
            }
            i2++;
        }
        return str == null ? "system" : str;
    }

    public static void enableStrictMode(BaseApplication baseApplication) {
        // Value 2 in ApplicationInfo.flags is FLAG_DEBUGGABLE, so these policies are installed
        // only for debuggable builds. Both policies log violations rather than crash.
        if ((baseApplication.getApplicationInfo().flags & 2) != 0) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedClosableObjects().detectLeakedRegistrationObjects().detectActivityLeaks().penaltyLog().build());
        }
    }

    // Returns false only when the build looks like an emulator and runs on an x86 ABI.
    public static boolean isEmulator() {
        String str = Build.FINGERPRINT;
        str.getClass();
        // A case-insensitive prefix match on the fingerprint, model, hardware or product sends
        // control to the ABI scan below. With no match at all, the method returns true at once.
        if (!StringUtils.startsWith(str, "generic", true) && !StringUtils.startsWith(str, "sdk_", true)) {
            String str2 = Build.MODEL;
            str2.getClass();
            if (!StringUtils.startsWith(str2, "Emulator", true) && !StringUtils.startsWith(str2, "sdk_gphone", true)) {
                String str3 = Build.HARDWARE;
                str3.getClass();
                if (!StringUtils.startsWith(str3, "ranchu", true)) {
                    String str4 = Build.PRODUCT;
                    str4.getClass();
                    if (!StringUtils.startsWith(str4, "sdk", true)) {
                        return true;
                    }
                }
            }
        }
        String[] strArr = Build.SUPPORTED_ABIS;
        strArr.getClass();
        for (String str5 : strArr) {
            if (StringUtils2.equalsIgnoreCase(str5, "x86", true) || StringUtils2.equalsIgnoreCase(str5, "x86_64", true)) {
                return false;
            }
        }
        return true;
    }
}
