/*
 * Ad SDK component whose constructor passes its context, config, test devices, coroutine scope and
 * experiment flags unchanged to the superclass.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class SdkAdComponent extends ads_mobile_sdk.zk1 {
    public SdkAdComponent(
            ads_mobile_sdk.kz2 adContext,
            ads_mobile_sdk.mi3 adConfig,
            ads_mobile_sdk.rw0 testDevices,
            CoroutineScope coroutineScope,
            ads_mobile_sdk.jr0 experimentFlags) {
        super(adContext, adConfig, testDevices, coroutineScope, experimentFlags);
    }
}
