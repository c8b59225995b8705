package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;

public final class ActivityAction extends Lambda implements Function1 {
  public final Activity $activity;

  public ActivityAction(Activity activity) {
    super(1);
    $activity = activity;
  }

  /**
   * Passes the captured activity to the listener's start callback; always returns Unit.
   */
  public final Object invoke(final Object v) {

    ActivityStopListener listener = (ActivityStopListener) v;
    listener.onActivityStarted($activity);

    return Unit.INSTANCE;
  }
}
