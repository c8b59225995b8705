package unnamed;

import java.util.List;

/**
 * A camera auto-exposure mode (camera2-pipe's AeMode; CaptureRequest.CONTROL_AE_MODE values),
 * as RequestFactory's update3A takes it. `defaults` lists the known modes.
 */
public final class Interceptor {
    public static final List defaults = ArrayUtils2.toList(new Interceptor[]{new Interceptor(0), new Interceptor(1), new Interceptor(2), new Interceptor(3), new Interceptor(4), new Interceptor(5)});
    public final int value;

    public Interceptor(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Interceptor && this.value == ((Interceptor) object).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "AeMode(value=" + this.value + ")";
    }
}
