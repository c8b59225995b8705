/*
 * A one-argument Kotlin function object. Invoking it casts the argument to FieldStore, stores the
 * captured value under the captured Model, and returns Unit. An argument of any other type fails
 * with ClassCastException.
 */
package unnamed;
import com.onesignal.common.modeling.Model;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FieldSetterAction extends Lambda implements Function1 {
    public final String value;
    public final Model target;

    public FieldSetterAction(Model target, String value)
    {
        super(1);
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument)
    {   FieldStore receiver = (FieldStore)argument;
        receiver.put(this.target, this.value);
        return Unit.INSTANCE;
    }
}
