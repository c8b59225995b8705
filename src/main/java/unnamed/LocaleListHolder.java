/*
 * Wraps a LocaleList and hands equals, hashCode and toString to it. equals expects a non-null
 * LocaleListHolder; any other argument throws when it is cast or read.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder {
    public final LocaleList localeList;

    public LocaleListHolder(LocaleList localeList) {
        this.localeList = localeList;
    }

    public final boolean equals(Object obj) {
        LocaleList a = ((LocaleListHolder) obj).localeList;
        return this.localeList.equals(a);
    }

    public final int hashCode() {
        return this.localeList.hashCode();
    }

    public final String toString() {
        return this.localeList.toString();
    }
}
