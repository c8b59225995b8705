/*
 * Keeps a stored push subscription id in line with the registry. The first PUSH subscription,
 * found lazily, is checked against the id in the stored PermissionConfig, and syncPushSubscription
 * copies its id across. The lookup runs once, on first use, so subscriptions added later are not
 * seen.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

public final class PushSubscriptionSync extends ConditionalTask {
    public final ConfigHolder store;
    public final SubscriptionRegistry subscriptions;
    public final Lazy pushSubscription;
    
    public PushSubscriptionSync(ConfigHolder store, SubscriptionRegistry subscriptions){
        super();
        
        store.getClass();
        subscriptions.getClass();
        
        this.store = store;
        this.subscriptions = subscriptions;
        
        // Finds the first subscription of the push kind
        final class SubscriptionLookup extends ad4 implements Function0 {
            SubscriptionLookup() {
                super(0);
            }

            @Override
            public final Object invoke(){
                // Scans in registry order and returns the first PUSH entry, or null when there is
                // none or the registry is empty.
                Iterator pos = ((Iterable)subscriptions.getAll()).iterator();
                
                Object ret;
                while (true) {
                    if (pos.hasNext()) {
                        ret = pos.next();
                        if (((SubscriptionInfo)ret).getType() != SubscriptionKind.PUSH) continue;
                        break;
                    }
                    ret = null;
                    break;
                }
                
                return (SubscriptionInfo)ret;
            }
        }
        
        this.pushSubscription = LazyKt.lazy(new SubscriptionLookup());
    }
    
    @Override
    public final boolean needsPushSubscription(){
        // True only when no id is stored yet and a push subscription exists; any stored id, even
        // an old one, gives false.
        return ((PermissionConfig)store.get()).getPushSubscriptionId() == null && (SubscriptionInfo)pushSubscription.getValue() != null;
    }
    
    @Override
    public final void syncPushSubscription(){
        PermissionConfig local = (PermissionConfig)store.get();
        SubscriptionInfo local2 = (SubscriptionInfo)pushSubscription.getValue();
        // Writes null when no push subscription was found, which clears any stored id.
        local.setPushSubscriptionId(local2!=null ? local2.getId(): null);
    }
}
