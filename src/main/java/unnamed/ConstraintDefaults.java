package unnamed;

/**
 * The base limits FontCompat.buildRequestPolicy adjusts for a power mode (field names as it reads them):
 * a workers, b batch size, c fetch limit, d AI interval ms, e AI timeout ms, f lease duration ms,
 * g job timebox ms, h idle delay ms, i retry backoff ms.
 */
public final class ConstraintDefaults {
    public final int a;
    public final int b;
    public final int c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;

    public ConstraintDefaults(int a, int b, int c, long d, long e, long f, long g, long h, long i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
