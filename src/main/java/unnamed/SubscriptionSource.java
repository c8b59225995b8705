package unnamed;

public interface SubscriptionSource extends BaseSource {
   /**
    * Default result: returns EmptyResult.INSTANCE at once, without suspending.
    */
   default Object getDefaultValue(SuspendLambdaBase continuation) {
      return EmptyResult.INSTANCE;
   }

   SourceHandle getSource();
}
