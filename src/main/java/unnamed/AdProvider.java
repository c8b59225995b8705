/*
 * Contract for an ad source that preloads, shows standard or native ads for a placement, receives
 * touch events and reports its placement id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface AdProvider {
   void onTouch(MotionEvent event);

   ListenableFuture2 preloadFor(Context context);

   ListenableFuture2 show(Context context, String placement, View view, Activity activity);

   ListenableFuture2 preload();

   ListenableFuture2 showNative(Context context, String placement, View view, Activity activity);

   String getPlacementId();
}
