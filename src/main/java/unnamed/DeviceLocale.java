/*
 * Supplies the device's UTC offset in minutes and a lowercase language-country tag, both filled by
 * loadLocale and read through getters that call ensureLoaded first.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class DeviceLocale extends AbstractModel {
    public String languageTag;
    public long offsetMinutes;

    public final long getOffsetMinutes() {
        this.ensureLoaded();
        return this.offsetMinutes;
    }

    public final String getLanguageTag() {
        this.ensureLoaded();
        return this.languageTag;
    }

    @Override
    public final boolean loadLocale() {
        final Calendar instance = Calendar.getInstance();
        // Zone and DST offsets are in milliseconds; for UTC+5:30 without DST, 19,800,000 / 60000
        // gives 330.
        this.offsetMinutes = (instance.get(Calendar.ZONE_OFFSET) + instance.get(Calendar.DST_OFFSET)) / 60000L;
        final Locale default1 = Locale.getDefault();
        final Locale english = Locale.ENGLISH;
        final String lowerCase = default1.getLanguage().toLowerCase(english);
        final String lowerCase2 = default1.getCountry().toLowerCase(english);
        // English rules make the lowercasing independent of the device locale; an empty country
        // gives a tag ending in '-', such as "en-".
        this.languageTag = lowerCase + '-' + lowerCase2;
        return false;
    }

    public DeviceLocale(ServiceRegistry registry) {
        super(registry, 0);
    }
}
