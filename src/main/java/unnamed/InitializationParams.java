package unnamed;

import android.os.Bundle;

/**
 * The measurement SDK's start-up parameters that DataCollectionState copies: whether data
 * collection is on, when the setting last changed, the caller's token and the extras bundle (its
 * "dataCollectionDefaultEnabled" entry).
 */
public final class InitializationParams {
    public final boolean collectionEnabled;
    public final long lastUpdated;
    public final String token;
    public final Bundle extras;

    public InitializationParams(boolean collectionEnabled, long lastUpdated, String token, Bundle extras) {
        this.collectionEnabled = collectionEnabled;
        this.lastUpdated = lastUpdated;
        this.token = token;
        this.extras = extras;
    }
}
