// Stub: the Google Mobile Ads next-gen SDK's child-directed / under-age audience tag of a request configuration (the
// SDK is not served). Only the value this app's code uses.
package unnamed;

public enum AudienceTag {
    DEFAULT
}
