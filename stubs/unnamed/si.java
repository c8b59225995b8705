// Stand-in for si, an internal, obfuscated class of the Google Mobile Ads next-gen SDK, which is not served: a source whose
// pending work a() runs. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package unnamed;

public class si {
    public void a() {
    }
}
