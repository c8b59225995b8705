package unnamed;

import java.util.Set;

/**
 * Hosts that URL values of a remote config may point at (https only, see
 * GeneralUtils.parseRemoteConfig): the hosts of the URL flags' own defaults.
 */
public final class UrlAllowList {
    public static final Set<String> ALLOWED_HOSTS = Set.of(
            "vendor.example", "legal.vendor.example", "appmaker.example", "examplo.example",
            "google.com", "play.google.com", "youtube.com", "youtu.be", "x.com", "wa.me",
            "facebook.com", "www.instagram.com", "www.threads.com", "www.tiktok.com");

    private UrlAllowList() {
    }
}
