package unnamed;
import kotlin.jvm.internal.Lambda;

public final class FieldSetterAction extends Lambda implements OneArgFunction {
    public final String value;
    public final ModelFields target;

    public FieldSetterAction(ModelFields target, String value)
    {
        super(1);
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument)
    {   FieldStore receiver = (FieldStore)argument;
        receiver.put(this.target, this.value);
        return UnitValue.INSTANCE;
    }
}
