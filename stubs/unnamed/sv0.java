// Stand-in for sv0, an internal, obfuscated class of the Google Mobile Ads next-gen SDK, which is not served: an SDK error
// with its numeric reason.
package unnamed;

public class sv0 {
    public final int a;

    public sv0(int a) {
        this.a = a;
    }
}
