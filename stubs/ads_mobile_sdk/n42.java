// Stand-in for ads_mobile_sdk.n42, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's store of pings in its database. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

import android.database.sqlite.SQLiteDatabase;

public class n42 {
    public static final String f = "pings";
    public Object c;

    /** Creates the store's table. */
    public static void a(n42 store, SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS " + f + " (id INTEGER PRIMARY KEY, url TEXT, timestamp INTEGER)");
    }
}
