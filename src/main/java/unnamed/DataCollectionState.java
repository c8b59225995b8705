/*
 * Holds data-collection settings for an app, seeded from optional initialization parameters. The
 * constructor keeps the application context rather than the context passed in. When parameters are
 * given, it copies their enabled flag, timestamp and token, and keeps the parameters object itself
 * as settings.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class DataCollectionState {
    public boolean enabled;
    public Boolean defaultEnabled;
    public long lastUpdated;
    public String token;
    public Object settings;
    public final Long startTime;
    public final Long endTime;
    public final Context appContext;

    /**
     * With null params, enabled stays true and defaultEnabled stays null; defaultEnabled is also
     * null when params carry no extras bundle.
     */
    public DataCollectionState(Context context, InitializationParams params, Long startTime, Long endTime) {
        this.enabled = true;
        FontCompat.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        FontCompat.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.startTime = startTime;
        this.endTime = endTime;
        if (params != null) {
            this.settings = params;
            this.enabled = params.collectionEnabled;
            this.lastUpdated = params.lastUpdated;
            this.token = params.token;
            BaseBundle baseBundle = params.extras;
            if (baseBundle != null) {
                // A bundle lacking the key yields true.
                this.defaultEnabled = baseBundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
