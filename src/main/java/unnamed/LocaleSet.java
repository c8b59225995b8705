package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's chosen locales (the form of androidx LocaleListCompat): SYSTEM is the empty list,
 * which means "follow the system".
 */
public final class LocaleSet {
    public static final LocaleSet SYSTEM = new LocaleSet(new LocaleListHolder(LocaleList.getEmptyLocaleList()));

    public final LocaleListHolder holder;

    public LocaleSet(LocaleListHolder holder) {
        this.holder = holder;
    }

    /** The locales of a comma-separated list of language tags. */
    public static LocaleSet forTag(String tags) {
        return new LocaleSet(new LocaleListHolder(LocaleList.forLanguageTags(tags)));
    }

    public Locale get(int index) {
        return holder.localeList.get(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleSet && holder.equals(((LocaleSet) other).holder);
    }

    @Override
    public int hashCode() {
        return holder.hashCode();
    }
}
