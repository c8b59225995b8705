// Stand-in for the ad request of the Google Mobile Ads next-gen SDK (not served here): the app builds one per load
// (ad unit id, keywords, content URL, custom targeting, network extras, category exclusions, neighboring content URLs,
// extra parameters, request agent). The stand-in only carries the values; nothing is sent anywhere.
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class AdLoadRequest {
    public final String adUnitId;
    public final Set<String> keywords;
    public final String contentUrl;
    public final Map<String, String> customTargeting;
    public final Bundle networkExtras;
    public final Set<String> categoryExclusions;
    public final Set<String> neighboringContentUrls;
    public final Map<String, Object> extras;
    public final Object requestAgent;

    public AdLoadRequest(String adUnitId, Set<String> keywords, String contentUrl, Map<String, String> customTargeting, Bundle networkExtras,
            Set<String> categoryExclusions, Set<String> neighboringContentUrls, Map<String, Object> extras, Object requestAgent) {
        this.adUnitId = adUnitId;
        this.keywords = keywords;
        this.contentUrl = contentUrl;
        this.customTargeting = customTargeting;
        this.networkExtras = networkExtras;
        this.categoryExclusions = categoryExclusions;
        this.neighboringContentUrls = neighboringContentUrls;
        this.extras = extras;
        this.requestAgent = requestAgent;
    }
}
