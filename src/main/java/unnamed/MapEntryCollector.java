/*
 * Fans a mediation outcome out to every entry of the map held by the base class, launching one
 * coroutine per entry in the stored scope on WorkDispatcher. Both collect overloads return Unit
 * right after launching, without waiting for the tasks, and an empty map launches nothing.
 */
package unnamed;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import java.util.Map;
import java.util.Set;

public final class MapEntryCollector extends AppNameHelper implements MediationCallback {
    public MapEntryCollector(CoroutineScope coroutineScope, Map map) {
        super(coroutineScope, map);
    }

    @Override
    public Object collect(ads_mobile_sdk.d33 request, ads_mobile_sdk.z1 adapter, MediationResponse mediationResponse, Continuation continuation) {
        // Each task receives the entry's key cast to String, its value, and the request, adapter
        // and response; launches follow the map's own iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.values).entrySet()) {
            ads_mobile_sdk.fd2 task = new ads_mobile_sdk.fd2((String) entry.getKey(), entry.getValue(), null, request, adapter, mediationResponse);
            CoroutineLauncher.launch((CoroutineScope) this.scope, WorkDispatcher.INSTANCE, null, new ads_mobile_sdk.t12(task, null), 2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object collect(ads_mobile_sdk.pu0 errorHolder, MediationResponse mediationResponse, Continuation continuation) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.values).entrySet()) {
            AdFailureDispatchTask task = new AdFailureDispatchTask((String) entry.getKey(), entry.getValue(), null, errorHolder, mediationResponse);
            CoroutineLauncher.launch((CoroutineScope) this.scope, WorkDispatcher.INSTANCE, null, new ads_mobile_sdk.t12(task, null), 2);
        }
        return Unit.INSTANCE;
    }
}
