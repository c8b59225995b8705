// Stand-in for q89, an internal, obfuscated class of the Google Mobile Ads next-gen SDK, which is not served: an Open
// Measurement ad session. The ads stand-in creates none.
package unnamed;

public class q89 {
}
