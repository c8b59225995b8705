package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a Kotlin function (R8's class for the
 * `observe(owner) { ... }` lambdas); kind only tells the sites apart, every kind forwards.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final Function1 function;
    public final byte kind;

    public ObserverAdapter(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
