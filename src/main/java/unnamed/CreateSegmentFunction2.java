/*
 * Kotlin function-reference object that builds a new SegmentNode from a numeric id and the
 * previous node. Callers that need a two-argument factory use the single shared CREATE_SEGMENT
 * instance.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateSegmentFunction2 extends FunctionReferenceImpl implements Function2 {
    public static final CreateSegmentFunction2 CREATE_SEGMENT;
    
    @Override
    public final Object invoke(Object id, Object prev) {
        // The id arrives boxed as any Number and is read as a long.
        final long longValue = ((Number)id).longValue();
        final SegmentNode previous = (SegmentNode)prev;
        // Reading this static makes sure SemaphoreSettings is initialized before a segment is
        // built; the value itself is not used.
        final int maxSpinCycles = SemaphoreSettings.maxSpinCycles;
        return new SegmentNode(longValue, previous, 0);
    }
    
    static {
        CREATE_SEGMENT = new CreateSegmentFunction2(2, SemaphoreSettings.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }
    
    public CreateSegmentFunction2(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }
}
