/*
 * Runs one of two suspend blocks chosen by kind. Kind 0 writes count under a preferences key in a
 * MutablePreferences snapshot. Any other kind starts count coroutines on a rendering state's
 * dispatcher and stores their jobs in that state. invoke makes a fresh task through create, which
 * copies source and count and puts the first argument in scope. It then runs that task's
 * invokeSuspend once. Neither block suspends, so each call finishes in that single step.
 */
package unnamed;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import ads_mobile_sdk.RenderingState;

import java.util.ArrayList;
import java.util.Iterator;

public final class SuspendTask3 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on the copy made by create, where it holds invoke's first argument. An instance
     * built by the constructor alone has it null.
     */
    public Object scope;
    public final byte kind;
    public final Object source;
    public final int count;

    public SuspendTask3(Object source, int count, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((SuspendTask3) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SuspendTask3) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {

        switch (this.kind) {
            case 0:
                MutablePreferences snapshot = (MutablePreferences) this.scope;
                ResultKt.throwOnFailure(result);
                Preferences.Key key = (Preferences.Key) this.source;
                // Boxes count to match the key's Integer type. For example, count 3 stores 3,
                // replacing any earlier value for the key.
                Integer value = new Integer(this.count);
                snapshot.getClass();
                snapshot.set(key, value);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                CoroutineScope launchScope = (CoroutineScope) this.scope;
                RenderingState renderingState = (RenderingState) this.source;
                // until(0, count) covers 0 to count - 1. Count 4 starts four coroutines, and count
                // 0 or less starts none and leaves an empty list.
                IntRange until = MathUtils.until(0, this.count);
                // IntRange is not a Collection, so the capacity hint falls back to 10. It only
                // affects the initial allocation.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(until, 10));
                Iterator it = until.iterator();
                while (it.hasNext()) {
                    ((IntIterator) it).nextInt();
                    // The loop value is not used. Each pass starts the same SuspendBlock kind 25
                    // on the rendering state's dispatcher and keeps the returned job.
                    arrayList.add(CoroutineLauncher.launch(launchScope, renderingState.dispatcher, null, new SuspendBlock(renderingState, null, (byte) 25), 2));
                }
                // Replaces any earlier job list on the rendering state instead of adding to it.
                renderingState.jobs = arrayList;
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies source and count into a new task for the given continuation. Kind 0 stays 0, and
        // every other kind becomes 1.
        switch (this.kind) {
            case 0:
                SuspendTask3 task = new SuspendTask3((Preferences.Key) this.source, this.count, continuation, (byte) 0);
                task.scope = obj;
                return task;
            default:
                SuspendTask3 task2 = new SuspendTask3((RenderingState) this.source, this.count, continuation, (byte) 1);
                task2.scope = obj;
                return task2;
        }
    }
}
