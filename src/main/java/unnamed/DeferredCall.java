package unnamed;
import kotlin.Unit;

public final class DeferredCall implements Action {
    // Selects which call this instance performs.
    public final byte kind;
    public final DeferredTarget target;
    public final int first;
    public final int second;
    public final int third;

    public DeferredCall(DeferredTarget target, int a, int b, int c, byte kind) {
        this.kind = kind;
        this.target = target;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // Locals are named in reverse, but every update still gets first, second, third in
        // constructor order.
        int a = this.third;
        int b = this.second;
        int c = this.first;
        switch (this.kind) {
            // Kinds 0 and 1 need a TfliteFrameGenNode target (its two result paths); any other kind
            // needs a FrameInterpolator (its result). Each hands the output texture back to the pool.
            case 0:
                ((TfliteFrameGenNode) this.target).texturePool.release(c, b, a);
                return result;
            // E.g. (5, 0, -3) becomes update(5, 1, 1).
            case 1:
                // The second and third values are raised to at least 1.
                ((TfliteFrameGenNode) this.target).texturePool.release(c, b < 1 ? 1 : b, a < 1 ? 1 : a);
                return result;
            default:
                ((FrameInterpolator) this.target).texturePool.release(c, b, a);
                return result;
        }
    }
}
