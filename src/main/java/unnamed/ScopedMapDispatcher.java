package unnamed;

import java.util.Map;
import java.util.Set;

public final class ScopedMapDispatcher extends AppNameHelper implements EntryObserver {
    @Override
    public final VoidResult emitEntries(AmountedItem amountedItem, ContinuationRef continuation) {
        // Launches one coroutine per map entry and returns without waiting for any of them.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.values).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            TaskScope taskScope = (TaskScope) this.scope;
            SuspendTask suspendTask = new SuspendTask((byte) 16, null, value, amountedItem, key);
            // getClass() serves as a null check, so a null scope throws before anything is
            // launched.
            taskScope.getClass();
            ads_mobile_sdk.t12 action = new ads_mobile_sdk.t12(suspendTask, null);
            CoroutineLauncher.launch(taskScope, Dispatcher3.INSTANCE, null, action, 2);
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object removeEntries(ContinuationRef continuation) {
        // Same pattern as updateEntries; the two differ only in the byte passed to the task.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.values).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            TaskScope taskScope = (TaskScope) this.scope;
            ads_mobile_sdk.ha task = new ads_mobile_sdk.ha(key, value, null, (byte) 2);
            taskScope.getClass();
            ads_mobile_sdk.t12 action = new ads_mobile_sdk.t12(task, null);
            CoroutineLauncher.launch(taskScope, Dispatcher3.INSTANCE, null, action, 2);
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object updateEntries(ContinuationRef continuation) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.values).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            TaskScope taskScope = (TaskScope) this.scope;
            ads_mobile_sdk.ha task = new ads_mobile_sdk.ha(key, value, null, (byte) 4);
            taskScope.getClass();
            ads_mobile_sdk.t12 action = new ads_mobile_sdk.t12(task, null);
            CoroutineLauncher.launch(taskScope, Dispatcher3.INSTANCE, null, action, 2);
        }
        return VoidResult.INSTANCE;
    }

    public ScopedMapDispatcher(TaskScope taskScope, Map map) {
        super(taskScope, map);
    }
}
