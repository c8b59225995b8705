// Stand-in for ads_mobile_sdk.iv2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// SDK ad loader polled for its results. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.selects.SelectClause1;

public class iv2 {
    public final Results i = new Results();
    public long timeoutMillis = 1000L;

    public long b() {
        return timeoutMillis;
    }

    public void a() {
    }

    public static final class Results {
        private final Channel<Object> channel = ChannelKt.Channel(Channel.UNLIMITED, null, null);

        public SelectClause1<Object> p() {
            return channel.getOnReceive();
        }
    }
}
