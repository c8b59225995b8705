/*
 * Source contract that supplies a SourceHandle and, by default, gives EmptyResult.INSTANCE as its
 * default value.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface SubscriptionSource extends BaseSource {
   default Object getDefaultValue(SuspendLambda continuation) {
      return EmptyResult.INSTANCE;
   }

   SourceHandle getSource();
}
