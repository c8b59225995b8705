package unnamed;

import okhttp3.HttpUrl;

/**
 * The site of a page or request for BrowserWebViewClient's content blocking: the registrable
 * domain (public suffix plus one label, from OkHttp's public suffix list), so "a.news.example.co.uk"
 * and "www.example.co.uk" are one site. A host with no registrable domain (an IP address,
 * "localhost") is its own site; a URL without a host has none (null).
 */
public final class SiteKeyResolver {
    public static final SiteKeyResolver INSTANCE = new SiteKeyResolver();

    private SiteKeyResolver() {
    }

    public String siteOf(String url) {
        HttpUrl parsed = url != null ? HttpUrl.parse(url) : null;
        return parsed != null ? siteOfHost(parsed.host()) : null;
    }

    public String siteOfHost(String host) {
        try {
            String top = new HttpUrl.Builder().scheme("https").host(host).build().topPrivateDomain();
            return top != null ? top : host;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
