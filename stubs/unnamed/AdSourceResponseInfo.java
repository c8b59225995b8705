// Stand-in for the unserved ads SDK's response info of one ad source (its ResponseInfo copy, MediationResponse,
// keeps the loaded one and the list of all). The SDK fills it; the stand-in carries nothing.
package unnamed;

public final class AdSourceResponseInfo {
}
