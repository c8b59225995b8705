/*
 * Callback pair invoked when an Activity starts and when it stops.
 */
package unnamed;

import android.app.Activity;

public interface ActivityStopListener {
   void onActivityStarted(Activity activity);

   void onActivityStopped(Activity activity);
}
