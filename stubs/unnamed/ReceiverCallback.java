// Stand-in for an internal, obfuscated class of the Google Mobile Ads next-gen SDK, which is not served: its broadcast
// receiver for screen on/off (kind 1) and HDMI audio plugs (kind 2), used for viewability. The ads stand-in serves no
// ad, so the broadcasts are ignored.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverCallback extends BroadcastReceiver {
    public final byte kind;

    public ReceiverCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
