// Stand-in for ads_mobile_sdk.AdStateHolder, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// writes the state of ads to the SDK's database. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.database.sqlite.SQLiteDatabase;

public class AdStateHolder {
    public static void applyToDatabase(AdStateHolder holder, SQLiteDatabase database) {
    }
}
