/*
 * Describes one web request against the document that issued it. It stores the raw inputs and
 * derives a few values once, at construction: a lowercased URL, the hosts of both URLs and a
 * same-site flag. Equality, hash and toString cover only the seven constructor arguments, since
 * the derived fields follow from them.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class WebRequestContext {

    public final String url;
    public final String documentUrl;
    public final ResourceType resourceType;
    public final boolean isThirdParty;
    public final LinkedHashMap requestHeaders;
    public final String requestSite;
    public final String documentSite;
    public final String lowercaseUrl;
    public final String urlDomain;
    public final String documentDomain;
    public final boolean isSameSite;

    public WebRequestContext(String url, String documentUrl, ResourceType resourceType, boolean isThirdParty, LinkedHashMap requestHeaders, String requestSite, String documentSite) {
        this.url = url;
        this.documentUrl = documentUrl;
        this.resourceType = resourceType;
        this.isThirdParty = isThirdParty;
        this.requestHeaders = requestHeaders;
        this.requestSite = requestSite;
        this.documentSite = documentSite;

        // A fixed US locale is handed to the lowercasing instead of the device default, so case
        // folding is the same on every device.
        Locale locale = Locale.US;
        this.lowercaseUrl = Errors.toLowerCase(locale, this.url, locale);
        this.urlDomain = NetUtils.extractHost(this.url);
        this.documentDomain = NetUtils.extractHost(this.documentUrl);
        // A null requestSite gives false even when documentSite is also null; requestSite "a.com"
        // with documentSite "a.com" gives true.
        this.isSameSite = this.requestSite != null && this.requestSite.equals(this.documentSite);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WebRequestContext) {
                WebRequestContext context = (WebRequestContext) other;

                // url, documentUrl and requestHeaders are compared by calling equals on this
                // object's values, so they must be non-null; the two site fields may be null on
                // either side.
                return this.url.equals(context.url)
                        && this.documentUrl.equals(context.documentUrl)
                        && this.resourceType == context.resourceType
                        && this.isThirdParty == context.isThirdParty
                        && this.requestHeaders.equals(context.requestHeaders)
                        && Intrinsics.areEqual((Object) this.requestSite, (Object) context.requestSite)
                        && Intrinsics.areEqual((Object) this.documentSite, (Object) context.documentSite);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields that equals compares, multiplying by 31 between steps, so
        // equal objects hash equally; a null site contributes 0.
        int urlHash = this.url.hashCode();
        int docUrlHash = StringFormatter.hashString(urlHash * 31, this.documentUrl, 31);
        int resourceHash = resourceType.hashCode() + docUrlHash;
        int thirdPartyHash = BitHashing.hashBoolean(resourceHash * 31, this.isThirdParty, 31);
        int headersHash = this.requestHeaders.hashCode() + thirdPartyHash;
        int headersMulHash = headersHash * 31;
        int requestSiteHash = (this.requestSite == null ? 0 : this.requestSite.hashCode());
        int resultHash = ((requestSiteHash + headersMulHash) * 31) + (this.documentSite != null ? this.documentSite.hashCode() : 0);
        return resultHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WebRequestContext(url=").append(this.url)
                .append(", documentUrl=").append(this.documentUrl)
                .append(", resourceType=").append(this.resourceType)
                .append(", isThirdParty=").append(this.isThirdParty)
                .append(", requestHeaders=").append(this.requestHeaders)
                .append(", requestSite=").append(this.requestSite)
                .append(", documentSite=").append(this.documentSite)
                .append(")");
        return builder.toString();
    }
}
