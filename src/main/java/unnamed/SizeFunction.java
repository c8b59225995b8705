/*
 * Maps each argument, cast to SizedValue, to its size().
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class SizeFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((SizedValue) obj).size();
    }
}
