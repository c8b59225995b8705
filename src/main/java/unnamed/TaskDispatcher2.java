/*
 * Function1 whose behaviour is chosen by a byte variant fixed at construction. Variant 0
 * null-checks a PipelineEvent and returns Unit. Variants 2 to 5 each test an OuterMessage for one
 * field and return the answer as a Boolean, and any other variant throws.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.torlelio.superapp.features.dpad.remote.proto.OuterMessage;

public final class TaskDispatcher2 implements Function1 {
    public final byte variant;

    public TaskDispatcher2(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // getClass serves only to throw NullPointerException on a null argument; the same
            // holds in variants 2 to 4.
            case 0:
                ((PipelineEvent) obj).getClass();
                return Unit.INSTANCE;
            case 2:
                ((OuterMessage) obj).getClass();
                return Boolean.valueOf(((OuterMessage) obj).hasPairingRequestAck());
            case 3:
                ((OuterMessage) obj).getClass();
                return Boolean.valueOf(((OuterMessage) obj).hasOptions());
            case 4:
                ((OuterMessage) obj).getClass();
                return Boolean.valueOf(((OuterMessage) obj).hasConfigurationAck());
            case 5:
                // With no separate check, a null message fails here inside the has-call itself.
                return Boolean.valueOf(((OuterMessage) obj).hasSecretAck());
            // Any other variant, including 1, throws IllegalStateException.
            default:
                throw new IllegalStateException("moved to TaskDispatcher2Branches: no code in the tree builds this variant");
        }
    }
}
