/*
 * FlowTransform whose kind picks which WorkSpec constraint flag test reads, and whose createFlow
 * wraps a CoroutineTask2 bound to this factory in a FlowResult.
 */
package unnamed;
import androidx.work.impl.model.WorkSpec;

public final class FlowFactory implements FlowTransform {
    public final byte kind;
    public final FlowOwner owner;

    public FlowFactory(FlowOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final FlowResult createFlow(FlowScope flowScope) {
        // getClass() throws NullPointerException for a null scope.
        flowScope.getClass();
        return new FlowResult(new CoroutineTask2(this, null, (byte) 3));
    }

    @Override
    public final boolean test(WorkSpec workSpec) {
        switch (kind) {
            case 0:
                return workSpec.constraints.flagA;
            case 1:
                return workSpec.constraints.flagB;
            // Any kind other than 0 or 1 reads flagC.
            default:
                return workSpec.constraints.flagC;
        }
    }
}
