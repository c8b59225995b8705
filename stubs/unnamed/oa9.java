// Stand-in for oa9, an internal, obfuscated class of the Google Mobile Ads next-gen SDK, which is not served: a provider of
// an SDK object (here the web view presenter). The ads stand-in provides none.
package unnamed;

public class oa9 {
    public Object get() {
        return null;
    }
}
