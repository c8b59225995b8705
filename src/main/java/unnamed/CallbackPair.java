/*
 * Pairs a ClassKey with a one-argument callback; both fields are final and set only by the
 * constructor.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class CallbackPair {
   public final ClassKey executor;
   public final Function1 callback;

   public CallbackPair(ClassKey executor, Function1 callback) {
      this.executor = executor;
      this.callback = callback;
   }
}
