/*
 * Wraps an upstream Flow so that collecting it collects the upstream through a TaggedCollector
 * placed around the downstream collector. The tag byte chooses which collector tag that wrapper
 * gets. The one-argument constructor fixes the tag at 2, and the two-argument one stores any byte.
 * Each branch passes the caller's continuation straight through and returns either the suspension
 * marker or Unit, so the wrapper keeps no state of its own between calls.
 */
package unnamed;
import com.google.gson.Gson;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class TaggedFlow implements Flow {
    /**
     * Chooses the collect branch; it is fixed at construction, so one instance always wraps
     * collectors the same way.
     */
    public final byte tag;
    /**
     * Every collect call collects this upstream again, and nothing from an earlier collection is
     * kept here.
     */
    public final Flow upstream;

    public TaggedFlow(Flow flow) {
        this.tag = (byte) 2;
        Gson shared = JsonHolder.instance;
        this.upstream = flow;
    }

    /**
     * Any byte is accepted; values outside 0 to 17, negatives included, fall to the default
     * branch.
     */
    public TaggedFlow(Flow flow, byte tag) {
        this.tag = tag;
        this.upstream = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // The mapping from tag to collector tag is not a fixed offset. Tag 0 gives 2, tag 3 gives
        // 5, tag 4 gives 7, tag 11 drops back to 6 and tag 12 jumps to 17, so each case must be
        // read on its own when adding or changing one.
        switch (this.tag) {
            case 0:
                Object collect = this.upstream.collect(new TaggedCollector(collector, (byte) 2), continuation);
                // When the upstream suspends, the marker is handed back so the caller suspends
                // too; any other value means collection finished, and it is replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.upstream.collect(new TaggedCollector(collector, (byte) 3), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            // Tag 2 uses the TaggedCollector constructor that takes no tag, which is the path set
            // up by the one-argument TaggedFlow constructor.
            case 2:
                Gson shared = JsonHolder.instance;
                Object collect3 = this.upstream.collect(new TaggedCollector(collector), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.upstream.collect(new TaggedCollector(collector, (byte) 5), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.upstream.collect(new TaggedCollector(collector, (byte) 7), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.upstream.collect(new TaggedCollector(collector, (byte) 8), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = this.upstream.collect(new TaggedCollector(collector, (byte) 9), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                Object collect8 = this.upstream.collect(new TaggedCollector(collector, (byte) 11), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                Object collect9 = this.upstream.collect(new TaggedCollector(collector, (byte) 12), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                Object collect10 = this.upstream.collect(new TaggedCollector(collector, (byte) 13), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                Object collect11 = this.upstream.collect(new TaggedCollector(collector, (byte) 14), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            // Tag 11 maps to collector tag 6, below the tags of its neighbours.
            case 11:
                Object collect12 = this.upstream.collect(new TaggedCollector(collector, (byte) 6), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                Object collect13 = this.upstream.collect(new TaggedCollector(collector, (byte) 17), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            case 13:
                Object collect14 = this.upstream.collect(new TaggedCollector(collector, (byte) 21), continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            case 14:
                Object collect15 = this.upstream.collect(new TaggedCollector(collector, (byte) 22), continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            case 15:
                Object collect16 = this.upstream.collect(new TaggedCollector(collector, (byte) 23), continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                Object collect17 = this.upstream.collect(new TaggedCollector(collector, (byte) 24), continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            case 17:
                Object collect18 = this.upstream.collect(new TaggedCollector(collector, (byte) 25), continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            // Every remaining tag, such as 18 or -1, wraps with collector tag 26.
            default:
                Object collect19 = this.upstream.collect(new TaggedCollector(collector, (byte) 26), continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
        }
    }
}
