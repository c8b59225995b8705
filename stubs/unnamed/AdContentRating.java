// Stub: the Google Mobile Ads next-gen SDK's maximum ad content rating of a request configuration (the SDK is not
// served). Only the value this app's code uses.
package unnamed;

public enum AdContentRating {
    MAX_AD_CONTENT_RATING_UNSPECIFIED
}
