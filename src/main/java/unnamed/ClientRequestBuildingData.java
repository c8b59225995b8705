/*
 * Mutable data holder for one client request: URL, post body, error, cookie flag, request id, two
 * parameter strings and a signal bundle. Each field carries an annotation that holds a snake_case
 * key string. The mask constructor chooses which of the passed values are kept. Equality, hashing
 * and the string form all cover the same eight fields.
 */
package unnamed;

import java.util.Objects;

public final class ClientRequestBuildingData {
    @o27(
            value = "c_params"
    )
    public String cParams;
    @o27(
            value = "cookies_include"
    )
    public Boolean cookiesInclude;
    @o27(
            value = "error"
    )
    public String error;
    @o27(
            value = "params"
    )
    public String params;
    @o27(
            value = "post_body"
    )
    public String postBody;
    @o27(
            value = "request_id"
    )
    public String requestId;
    @o27(
            value = "signals"
    )
    public SignalBundle signals;
    @o27(
            value = "url"
    )
    public String url;

    /**
     * Passing 255 sets every bit the constructor tests, so all fields of a default instance start
     * null.
     */
    public ClientRequestBuildingData() {
        this((String)null, (String)null, (String)null, (Boolean)null, (String)null, (String)null, 255);
    }

    // Bits of mask that are set leave the matching field null.
    public ClientRequestBuildingData(String url, String postBody, String error, Boolean cookiesInclude, String requestId, String cParams, int mask) {
        // The signals and params fields start null whatever mask is passed, and bits 0x01 and 0x40
        // are never read.
        this.signals = null;
        // For example, mask 0x22 nulls url and requestId and keeps postBody, error, cookiesInclude
        // and cParams as passed.
        this.url = (mask & 2) != 0 ? null : url;
        this.postBody = (mask & 4) != 0 ? null : postBody;
        this.error = (mask & 8) != 0 ? null : error;
        this.cookiesInclude = (mask & 0x10) != 0 ? null : cookiesInclude;
        this.requestId = (mask & 0x20) != 0 ? null : requestId;
        this.params = null;
        this.cParams = (mask & 0x80) != 0 ? null : cParams;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ClientRequestBuildingData))
            return false;

        ClientRequestBuildingData that = (ClientRequestBuildingData) other;

        // Each field is compared with the null-safe Objects.equals, so two null fields count as
        // equal.
        return Objects.equals(this.signals, that.signals) &&
                Objects.equals(this.url, that.url) &&
                Objects.equals(this.postBody, that.postBody) &&
                Objects.equals(this.error, that.error) &&
                Objects.equals(this.cookiesInclude, that.cookiesInclude) &&
                Objects.equals(this.requestId, that.requestId) &&
                Objects.equals(this.params, that.params) &&
                Objects.equals(this.cParams, that.cParams);
    }

    @Override
    public int hashCode() {
        // Uses the usual fold with 31 over the same eight fields as equals, and a null field adds
        // 0, which keeps equal objects at equal hashes.
        int result = signals != null ? signals.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (postBody != null ? postBody.hashCode() : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (cookiesInclude != null ? cookiesInclude.hashCode() : 0);
        result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
        result = 31 * result + (params != null ? params.hashCode() : 0);
        result = 31 * result + (cParams != null ? cParams.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Each field is read once into a local and printed in a fixed order, with null shown as
        // "null".
        SignalBundle signals = this.signals;
        String url = this.url;
        String postBody = this.postBody;
        String error = this.error;
        Boolean cookiesInclude = this.cookiesInclude;
        String requestId = this.requestId;
        String params = this.params;
        String cParams = this.cParams;
        return "ClientRequestBuildingData(signals=" + signals + ", url=" + url + ", postBody=" + postBody + ", error=" + error + ", cookiesInclude=" + cookiesInclude + ", requestId=" + requestId + ", params=" + params + ", cParams=" + cParams + ")";
    }
}
