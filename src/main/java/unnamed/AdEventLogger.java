/*
 * Records ad-policy events in two places: an in-memory history of the latest 100 events and, when
 * allowed, a Firebase Analytics event named ads_policy. The three convenience methods build a
 * detail string and pass through logEvent, which is the single path for every record. The history
 * is shared static state guarded by the singleton's monitor. Uploads start only after appContext
 * is assigned and the policy flag is on; before that, events go to the history alone.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class AdEventLogger {
    /**
     * Stays null until assigned outside this class; while null, logEvent skips the analytics
     * upload.
     */
    public static volatile Context appContext;
    public static final AdEventLogger INSTANCE = new AdEventLogger();
    public static final ArrayDeque recentEvents = new ArrayDeque(100);

    /**
     * The detail joins the decision name, advised or abstained, and any given scores to two
     * decimals in the default locale. For example, advised true with score 0.756 and no confidence
     * gives NAME:advised:preload=0.76.
     */
    public final void logAdvisorConsulted(AdPlacement adPlacement, AdvisorMode advisorDecision, boolean advised, Float preloadScore, Float confidence) {
        StringBuilder sb = new StringBuilder();
        sb.append(advisorDecision.name());
        sb.append(advised ? ":advised" : ":abstained");
        if (preloadScore != null) {
            float preloadValue = preloadScore.floatValue();
            sb.append(String.format(":preload=%.2f", Arrays.copyOf(new Object[]{Float.valueOf(preloadValue)}, 1)));
        }
        if (confidence != null) {
            float confidenceValue = confidence.floatValue();
            sb.append(String.format(":conf=%.2f", Arrays.copyOf(new Object[]{Float.valueOf(confidenceValue)}, 1)));
        }
        logEvent("ad_advisor_consulted", adPlacement, null, null, null, sb.toString());
    }

    public final void logLoadFailed(AdPlacement adPlacement, AdUnitFormat adFormat, Enum<?> reason) {
        logEvent("ad_load_failed", adPlacement, adFormat, null, null, reason.name());
    }

    public final void logLoaded(AdPlacement adPlacement, AdUnitFormat adFormat, boolean preloaded) {
        logEvent("ad_loaded", adPlacement, adFormat, null, null, preloaded ? "preloaded" : "direct");
    }

    /**
     * The counters default to zero when sessionStats is null, and the same values go to both the
     * history and the bundle.
     */
    public final void logEvent(String event, AdPlacement adPlacement, AdUnitFormat adFormat, DenyReason denyReason, AdPolicyMetrics sessionStats, String detail) {
        long timestamp = System.currentTimeMillis();
        int passiveCount = sessionStats != null ? sessionStats.passiveCount : 0;
        int fullscreenCount = sessionStats != null ? sessionStats.fullscreenCount : 0;
        int pressureScore = sessionStats != null ? sessionStats.pressureScore : 0;
        AdPolicyEvent adEvent = new AdPolicyEvent(timestamp, event, adPlacement, adFormat, denyReason, passiveCount, fullscreenCount, pressureScore);
        synchronized (this) {
            ArrayDeque arrayDeque = recentEvents;
            // Evicting first keeps the deque at 100 entries at most: the 101st event removes the
            // oldest before it is appended.
            if (arrayDeque.size() >= 100) {
                arrayDeque.removeFirst();
            }
            arrayDeque.addLast(adEvent);
        }
        // The volatile field is read once, so the null check and the use see the same context.
        Context context = appContext;
        if (context != null) {
            if (FeatureFlags.isEnabled(AdsFeatureFlags.policyEnabled)) {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle bundle = new Bundle();
                bundle.putString("event", event);
                if (adPlacement != null) {
                    bundle.putString("placement", adPlacement.name());
                }
                if (adFormat != null) {
                    bundle.putString("format", adFormat.name());
                }
                if (denyReason != null) {
                    bundle.putString("skip_reason", denyReason.name());
                }
                bundle.putInt("session_passive_count", passiveCount);
                bundle.putInt("session_fullscreen_count", fullscreenCount);
                bundle.putInt("pressure_score", pressureScore);
                // The detail is passed through StringUtils.truncate with 40. A null placement,
                // format or reason leaves its key out of the bundle.
                if (detail != null) {
                    bundle.putString("detail", StringUtils.truncate(40, detail));
                }
                firebaseAnalytics.logEvent("ads_policy", bundle);
            }
        }
    }
}
