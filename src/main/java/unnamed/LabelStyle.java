package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A plan button's style step (ButtonLabels.setLabel); kind 2, a single price, leaves the label as it is built. */
public final class LabelStyle implements Function1<Object, Object> {
    public final byte kind;

    public LabelStyle(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        return Unit.INSTANCE;
    }
}
