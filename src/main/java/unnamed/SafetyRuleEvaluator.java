/*
 * Scores a web request against host keyword sets and records a risk and a confidence on a copy of
 * the base result. classify picks a keyword set from the filter context and scores party,
 * same-site and keyword matches. It clamps the score to 0..1 and maps the resource type to a risk.
 * For an enforced base result, a copy carrying a safety_ reason label can be returned instead.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public abstract class SafetyRuleEvaluator {
   public static final Set ANALYTICS_HOSTS;
   public static final LinkedHashSet BLOCKED_HOSTS;

   public static SafetyResult classify(WebRequestContext request, SafetyResult baseResult, SafetyContext context) {
      boolean sameSite = request.isSameSite;
      boolean thirdParty = request.isThirdParty;
      ResourceType resourceType = request.resourceType;
      FilterContext filterContext = baseResult.filterContext;
      String lowercaseUrl = request.lowercaseUrl;
      String urlDomain = request.urlDomain;
      String site = "";
      if (urlDomain == null) {
         urlDomain = "";
      }

      String rawSite = baseResult.site;
      String lowerSite;
      if (rawSite != null) {
         Locale locale = Locale.US;
         // Locale.US keeps case folding the same on every device, for example under a Turkish
         // locale.
         lowerSite = rawSite.toLowerCase(locale);
      } else {
         lowerSite = null;
      }

      if (lowerSite != null) {
         site = lowerSite;
      }

      int contextIndex;
      if (filterContext == null) {
         contextIndex = -1;
      } else {
         contextIndex = SafetyRuleEvaluatorMappings.FILTER_CONTEXT_ORDER[filterContext.ordinal()];
      }

      Set keywords = BLOCKED_HOSTS;
      // A null context or mapped position 1 keeps the combined set, and position 2 switches to the
      // analytics set. Any other position ends in BranchErrors.noMatch with a null result.
      if (contextIndex != -1 && contextIndex != 1) {
         if (contextIndex != 2) {
            BranchErrors.noMatch();
            return null;
         }
         keywords = ANALYTICS_HOSTS;
      }

      float score;
      if (thirdParty) {
         score = 0.3F;
      } else {
         score = 0.15F;
      }

      // Take a third-party request that is not same-site, whose domain and URL each contain one
      // keyword: it scores 0.3 + 0.4 + 0.25 = 0.95. A same-site first-party request with no match
      // gives 0.15 - 0.35 = -0.2, which is clamped to 0.
      if (sameSite) {
         score -= 0.35F;
      }

      // keyword matches in the domain, the URL and the site raise the score
      for (String keyword : (Set<String>) keywords) {
         if (TextSearch.contains(urlDomain, keyword, false)) {
            score += 0.4F;
         }

         if (TextSearch.contains(lowercaseUrl, keyword, false)) {
            score += 0.25F;
         }

         if (TextSearch.contains(site, keyword, false)) {
            score += 0.2F;
         }
      }

      // Tracker-context XHR requests get a further 0.1 before clamping.
      float confidence = RangeMath.clamp(filterContext == FilterContext.TRACKERS && resourceType == ResourceType.XMLHTTPREQUEST ? score + 0.1F : score, 0.0F, 1.0F);

      // risk by resource type ordinal
      SafetyRisk risk;
      switch (resourceType.ordinal()) {
         case 0:
            risk = SafetyRisk.NONE;
            break;
         case 1:
         case 2:
         case 4:
         case 5:
         case 7:
            risk = SafetyRisk.HIGH;
            break;
         case 3:
         case 6:
            risk = SafetyRisk.LOW;
            break;
         case 8:
            // Ordinal 8 depends on confidence: 0.45 or more gives LOW, and anything below gives
            // HIGH.
            if (confidence >= 0.45F) {
               risk = SafetyRisk.LOW;
            } else {
               risk = SafetyRisk.HIGH;
            }
            break;
         default:
            BranchErrors.noMatch();
            return null;
      }

      SafetyResult result = SafetyResult.copy(baseResult, null, risk, confidence, context.mode, 31);
      // Checks run in order: documents, first-party requests, safe-subresource-only mode,
      // same-site high risk, then the per-risk thresholds. The first failing check picks the
      // reason label.
      if (baseResult.enforced) {
         if (resourceType == ResourceType.DOCUMENT) {
            return SafetyResult.copy(result, "safety_document", null, 0.0F, null, 238);
         }

         if (!thirdParty) {
            return SafetyResult.copy(result, "safety_first_party", null, 0.0F, null, 238);
         }

         if (context.mode == SafetyMode.SAFE_SUBRESOURCE_ONLY) {
            // In this mode only a LOW risk with confidence of at least 0.45 keeps the scored
            // result.
            if (risk != SafetyRisk.LOW || !(confidence >= 0.45F)) {
               return SafetyResult.copy(result, "safety_safe_mode", null, 0.0F, null, 238);
            }
         } else {
            if (sameSite && risk == SafetyRisk.HIGH) {
               return SafetyResult.copy(result, "safety_same_site_high_risk", null, 0.0F, null, 238);
            }

            int riskIndex = risk.ordinal();
            if (riskIndex == 0) {
               return SafetyResult.copy(result, "safety_none", null, 0.0F, null, 238);
            }

            if (riskIndex != 1) {
               if (riskIndex != 2) {
                  BranchErrors.noMatch();
                  return null;
               }

               // Risk ordinal 2 passes at confidence 0.9 or more, or at 0.7 or more for a
               // tracker-context XHR request. A confidence of 0.8 on any other request is labelled
               // safety_high_risk.
               if (!(confidence >= 0.9F) && (resourceType != ResourceType.XMLHTTPREQUEST || filterContext != FilterContext.TRACKERS || !(confidence >= 0.7F))) {
                  return SafetyResult.copy(result, "safety_high_risk", null, 0.0F, null, 238);
               }
            } else if (!(confidence >= 0.45F)) {
               return SafetyResult.copy(result, "safety_low_confidence", null, 0.0F, null, 238);
            }
         }
      }

      return result;
   }

   static {
      Set adKeywords = ArrayUtils.toSet(new String[]{"doubleclick", "googlesyndication", "googleadservices", "adservice", "adserver", "amazon-adsystem", "taboola", "outbrain", "criteo", "pubmatic", "rubiconproject", "openx", "casalemedia", "", "banner", "", "", "", "", "advert", "sponsor", "prebid"});
      ANALYTICS_HOSTS = ArrayUtils.toSet(new String[]{"google-analytics", "googletagmanager", "analytics", "tracking", "telemetry", "metrics", "pixel", "beacon", "collect", "segment", "mixpanel", "hotjar", "fullstory", "clarity", "amplitude", "branch", "appsflyer", "newrelic", "datadog", "sentry"});
      // The combined set holds every ad keyword and every analytics keyword once each; classify
      // uses it for null-context and position-1 requests.
      BLOCKED_HOSTS = (LinkedHashSet) SetOperations.plus(adKeywords, (Iterable) ANALYTICS_HOSTS);
   }
}
