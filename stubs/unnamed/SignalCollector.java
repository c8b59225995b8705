// Stand-in for a signal collector of the Google Mobile Ads next-gen SDK, which is not served: the members of the
// collectors ub3 holds that AdSignalTask calls (view signals and click signals into a map). Only what the code uses;
// the ads stand-in collects nothing.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public interface SignalCollector {
    /** Adds this collector's view signals to the map. */
    void collect(HashMap signals, Context context, View view);

    /** Adds this collector's click signals to the map. */
    void collectOnClick(HashMap signals);
}
