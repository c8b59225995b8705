package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;

public final class ActivityAction extends Lambda implements Function1, Function0 {
  public final Activity $activity;
  /** -1 for the activity-started form; 7 is the custom tab's snackbar anchor supplier (ChromeCallbacks.viewSupplier). */
  public final byte kind;

  public ActivityAction(Activity activity) {
    super(1);
    $activity = activity;
    kind = -1;
  }

  public ActivityAction(Activity activity, byte kind) {
    super(1);
    $activity = activity;
    this.kind = kind;
  }

  /**
   * Kind 7: the custom tab has no snackbar anchor of its own (as the web app's WebAppFunction kind
   * 8), so the chrome client's searched anchor is used.
   */
  public final Object invoke() {
    return null;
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
