package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.LocaleList;
import android.widget.TextView;

public abstract class LocaleUtils2 {
    /**
     * Takes comma-separated language tags, for example "en-US,fr".
     */
    public static LocaleList toLocaleList(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }

    /**
     * Returns true if {@code packageName} equals this app's own package name
     * or the fixed base package name.
     */
    public static boolean isOwnPackage(Context context, String packageName) {
        // The package name is checked against two values, and either one may give true.
        return Intrinsics.areEqual(packageName, context.getPackageName())
           || Intrinsics.areEqual(packageName, "com.torlelio.superapp");
     }

    public static void setTextLocales(TextView targetView, LocaleList targetLocale) {
        // TextView.setTextLocales needs API level 24 or later.
        targetView.setTextLocales(targetLocale);
    }
}
