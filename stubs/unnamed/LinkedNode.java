// Stand-in for a node of the Google Mobile Ads next-gen SDK's linked cancellation list, which is not served: the type
// CancellationUtils.createLinkedPair pairs into an ads_mobile_sdk.d61. It carries nothing the code reads; the ads
// stand-in cancels nothing.
package unnamed;

public class LinkedNode {
}
