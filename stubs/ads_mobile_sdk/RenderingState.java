// Stand-in for ads_mobile_sdk.RenderingState, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the state of the SDK's ad rendering workers. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.List;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class RenderingState {
    public CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    public List<?> jobs;
}
