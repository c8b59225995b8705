package unnamed;
import com.android.billingclient.api.BillingResult;

public interface ActionResultListener {
   /**
    * One callback receives the result and its data together.
    */
   void onResult(BillingResult result, g10 data);
}
