package unnamed;

public interface ActionResultListener {
   /**
    * One callback receives the result and its data together.
    */
   void onResult(od0 result, g10 data);
}
