/*
 * Value object for an outgoing log upload that requires url, headers, contentType and body to be
 * non-null. Equality and hashing compare the body by content through Arrays, not by array
 * identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class LogHttpRequest {
    public final byte[] body;
    public final String contentType;
    public final Map headers;
    public final String url;

    public LogHttpRequest(String url, Map<String, String> headers, String contentType, byte[] body) {
        url.getClass();
        headers.getClass();
        contentType.getClass();
        body.getClass();
        this.url = url;
        this.headers = headers;
        this.contentType = contentType;
        // The map and array are stored as given, so later changes made by the caller are visible
        // through this object.
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) return true;
        if (obj instanceof LogHttpRequest) {
            LogHttpRequest other = (LogHttpRequest) obj;
            if (this.url.equals(other.url) && this.headers.equals(other.headers) && this.contentType.equals(other.contentType) && Arrays.equals(this.body, other.body)) {
                result = true;
            }
            return result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int code = this.url.hashCode() * 31;
        // Chains url, headers and contentType with multiplier 31, then adds the body's content
        // hash. Requests that are equal therefore hash alike.
        return StringFormatter.mixHash(BitHashing.mixHash(this.headers, code, 31), this.contentType, 31) + Arrays.hashCode(this.body);
    }

    @Override
    public final String toString() {
        return "LogHttpRequest(url=" + this.url + ", headers=" + this.headers + ", contentType=" + this.contentType + ", body=" + Arrays.toString(this.body) + ")";
    }
}
