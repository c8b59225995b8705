/*
 * Wraps a JSON object and keeps its pageId value as an immutable string exposed through a getter.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

public class PageInfo {
    public final String pageId;

    static {
        new Companion(null);
    }

    public PageInfo(JSONObject jSONObject) {
        // The null fallback makes pageId null, not an empty string, when the key is absent.
        this.pageId = jSONObject.optString("pageId", null);
        jSONObject.optString("pageIndex", null);
    }

    public final String getPageId() {
        return this.pageId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
