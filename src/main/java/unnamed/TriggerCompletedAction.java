/*
 * One-argument function that ignores its event, logs the trigger id at debug level and returns
 * Unit.
 */
package unnamed;
import com.onesignal.debug.LogLevel;
import com.onesignal.debug.internal.logging.Logging;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashSet;

public final class TriggerCompletedAction extends Lambda implements Function1 {
   public final String triggerId;

   public TriggerCompletedAction(String triggerId) {
      super(1);
      this.triggerId = triggerId;
   }

   @Override
   public final Object invoke(Object event) {
      String triggerId = this.triggerId;
      // concat throws NullPointerException when triggerId is null, before anything is logged.
      String message = "InAppMessagesManager.onTriggerCompleted: called with triggerId: ".concat(triggerId);
      Logging logger = Logging.INSTANCE;
      Logging.log(LogLevel.DEBUG, message, null);
      new HashSet<>().add(triggerId);
      return Unit.INSTANCE;
   }
}
