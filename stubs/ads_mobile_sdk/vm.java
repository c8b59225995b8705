// Stand-in for ads_mobile_sdk.vm, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's prepared ad request. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlinx.coroutines.CoroutineScope;

public class vm {
    public vm(ab0 logger, x60 configProvider, sp3 sessionProvider, Object coroutineScope, p01 rtbCallback, ri eventReporter,
            mi3 adRequestFactory, Object clock, qw2 format, long timeoutMs, int aidlVerificationConfig, z1 config, hv response,
            d33 request, String adUnitId, eg2 rtbClient, m31 clock2) {
    }
}
