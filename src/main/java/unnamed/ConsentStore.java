/*
 * Holds an Android Context and two HashMaps that start empty, plus a shared list of
 * consent-purpose preference keys built from a count of 5 and five strings.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ConsentStore
{
    public final Context context;
    public final HashMap prefs;
    public final HashMap cache;
    public static final FixedList PURPOSE_KEYS = FixedList.of(5, "UMP_CoMoAdStoragePurposeConsentStatus", "UMP_CoMoAdUserDataPurposeConsentStatus", "UMP_CoMoAdPersonalizationPurposeConsentStatus", "UMP_CoMoAnalyticsStoragePurposeConsentStatus", "");

    public ConsentStore(Context context)
    {
        this.context = context;
        this.prefs = new HashMap();
        this.cache = new HashMap();
    }
}
