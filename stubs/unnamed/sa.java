// Stand-in for sa, an internal, obfuscated class of the Google Mobile Ads next-gen SDK, which is not served: the web view
// presenter's message sender. The ads stand-in sends nothing.
package unnamed;

public class sa {
}
