/*
 * Forwards each non-null event to its owner by launching a coroutine through CoroutineLauncher on
 * the owner's field b; null events are dropped.
 */
package unnamed;

public final class AdEventForwarder implements AdEventListener {
    public final ads_mobile_sdk.rf0 owner;
    
    public AdEventForwarder(ads_mobile_sdk.rf0 owner){
        this.owner = owner;
    }
    
    @Override
    public final void onEvent(k8 data){
        ads_mobile_sdk.rf0 something = this.owner;
        something.getClass();
        
        // The first t12 takes the owner and the event, the second wraps that first one, and the
        // result is launched with Dispatcher3.INSTANCE.
        if(data!=null){
            ads_mobile_sdk.t12 local = new ads_mobile_sdk.t12(something, data, null, (byte)7);
            something.b.getClass();
            local = new ads_mobile_sdk.t12(local, null);
            CoroutineLauncher.launch(something.b, Dispatcher3.INSTANCE, null, local, 2);
        }
    }
}
