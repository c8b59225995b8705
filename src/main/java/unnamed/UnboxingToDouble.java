package unnamed;

import java.util.function.ToDoubleFunction;

public final class UnboxingToDouble implements ToDoubleFunction {

    @Override
    public final double applyAsDouble(Object obj) {
        // Throws ClassCastException for non-Double input and NullPointerException for null.
        return ((Double) obj).doubleValue();
    }
}
