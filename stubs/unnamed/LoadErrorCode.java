// Stand-in for the load error codes of the Google Mobile Ads next-gen SDK (not served here), in the order the app's
// error mapping reads them by ordinal (AdPresenter.onAdFailedToLoad).
package unnamed;

public enum LoadErrorCode {
    INTERNAL_ERROR,
    INVALID_REQUEST,
    NETWORK_ERROR,
    NO_FILL,
    TIMEOUT,
    VIEW_DESTROYED,
    INVALID_AD_UNIT,
    APP_ID_MISSING,
    REQUEST_ID_MISMATCH,
    MEDIATION_ERROR,
    UNKNOWN
}
