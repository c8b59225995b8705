package unnamed;

/**
 * How BrowserWebViewClient classifies a page's requests: NORMAL, or SAFE_SUBRESOURCE_ONLY for the
 * safe reload it schedules after ads were blocked on a page (only low-risk, confident sub-resource
 * matches are blocked then; SafetyRuleEvaluator).
 */
public enum SafetyMode {
    NORMAL,
    SAFE_SUBRESOURCE_ONLY
}
