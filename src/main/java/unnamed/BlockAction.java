package unnamed;

/**
 * Which of the page's blocked counters a matched request adds to (BrowserWebViewClient switches on the ordinal):
 * none, blockedPrivacy, blockedAds. SafetyHelper.collectHits gives a tracker-list match PRIVACY and an ad-list
 * match ADS.
 */
public enum BlockAction {
    UNCOUNTED,
    PRIVACY,
    ADS
}
