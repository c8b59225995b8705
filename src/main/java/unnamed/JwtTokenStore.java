/*
 * Caches JWT tokens by id, loaded lazily from a JSON object kept in the OneSignal preference
 * store. The first getToken fills the map once; later lookups read memory only. getToken holds the
 * tokens monitor around both the load and the lookup.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.onesignal.core.internal.preferences.IPreferencesService;
import com.onesignal.core.internal.preferences.PreferenceStores;
import com.onesignal.debug.internal.logging.Logging;

import org.json.JSONException;
import org.json.JSONObject;

public final class JwtTokenStore {
    public final IPreferencesService prefs;
    public final LinkedHashMap tokens;
    public boolean loaded;
    public final SimpleLock lock;
    public final SimpleLock lockTwo;

    public JwtTokenStore(IPreferencesService prefs) {
        this.prefs = prefs;
        this.tokens = new LinkedHashMap();
        this.lock = new SimpleLock();
        this.lockTwo = new SimpleLock();
    }

    public final void loadTokens() {
        if (this.loaded) {
            return;
        }
        String json = this.prefs.getString(PreferenceStores.ONESIGNAL, "PREFS_OS_JWT_TOKENS", null);
        // A missing stored string leaves the map empty but still marks it loaded.
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                Iterator keys = object.keys();
                while (keys.hasNext()) {
                    String id = (String) keys.next();
                    Map map = this.tokens;
                    String string = object.getString(id);
                    map.put(id, string);
                }
            } catch (JSONException e) {
                Logging.warn("JwtTokenStore: failed to parse persisted tokens, starting fresh: " + e.getMessage(), null);
            }
        }
        // Set even after a parse failure, so a bad stored value is not parsed again; entries read
        // before the failure stay in the map.
        this.loaded = true;
    }

    public final String getToken(String id) {
        String token;
        synchronized (this.tokens) {
            loadTokens();
            token = (String) this.tokens.get(id);
        }
        return token;
    }
}
