/*
 * Fans out each entry of the inherited values map as its own coroutine, launched in the inherited
 * scope on Dispatcher3.INSTANCE. emitEntries launches a SuspendTask that carries the key, the
 * value and amountedItem. removeEntries and updateEntries launch an ads_mobile_sdk.ha task built
 * from the key and value, with kind 2 or 4 respectively. Each task is wrapped in
 * ads_mobile_sdk.t12 before launch, and every method returns VoidResult.INSTANCE right after
 * launching without waiting for the tasks to finish.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import java.util.Map;
import java.util.Set;

public final class ScopedMapDispatcher extends AppNameHelper implements EntryObserver {
    @Override
    public final VoidResult emitEntries(AmountedItem amountedItem, Continuation continuation) {
        // Tasks are launched in entrySet iteration order, but nothing here orders when they
        // finish.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.values).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            CoroutineScope taskScope = (CoroutineScope) this.scope;
            SuspendTask suspendTask = new SuspendTask((byte) 16, null, value, amountedItem, key);
            // getClass() throws NullPointerException when the scope is null, before any task for
            // this entry is launched.
            taskScope.getClass();
            ads_mobile_sdk.t12 action = new ads_mobile_sdk.t12(suspendTask, null);
            CoroutineLauncher.launch(taskScope, Dispatcher3.INSTANCE, null, action, 2);
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object removeEntries(Continuation continuation) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.values).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            CoroutineScope taskScope = (CoroutineScope) this.scope;
            ads_mobile_sdk.ha task = new ads_mobile_sdk.ha(key, value, null, (byte) 2);
            taskScope.getClass();
            ads_mobile_sdk.t12 action = new ads_mobile_sdk.t12(task, null);
            CoroutineLauncher.launch(taskScope, Dispatcher3.INSTANCE, null, action, 2);
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object updateEntries(Continuation continuation) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.values).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            CoroutineScope taskScope = (CoroutineScope) this.scope;
            ads_mobile_sdk.ha task = new ads_mobile_sdk.ha(key, value, null, (byte) 4);
            taskScope.getClass();
            ads_mobile_sdk.t12 action = new ads_mobile_sdk.t12(task, null);
            CoroutineLauncher.launch(taskScope, Dispatcher3.INSTANCE, null, action, 2);
        }
        return VoidResult.INSTANCE;
    }

    public ScopedMapDispatcher(CoroutineScope taskScope, Map map) {
        super(taskScope, map);
    }
}
