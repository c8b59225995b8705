// Stand-in for hq5, an internal, obfuscated class of the Google Mobile Ads next-gen SDK, which is not served: an outcome
// (value, error, flags) of an SDK step.
package unnamed;

public class hq5 {
    public final Object a;
    public final sv0 b;
    public final int c;

    public hq5(Object a, sv0 b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
