/*
 * Fills a pd message held by the au0 builder in two passes. First it resets three fields under the
 * builder's lock; then it calls the reflected method and writes the String, Long and String it
 * returns into the same fields under a second lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProtoFieldInvoker extends ads_mobile_sdk.t93 {

   @Override
   public final void a(Method method, ads_mobile_sdk.au0 builder)
   throws IllegalAccessException, InvocationTargetException {
      synchronized (builder) {
         builder.b();
         ((ads_mobile_sdk.pd)builder.b).j("");
         builder.b();
         ads_mobile_sdk.pd message = (ads_mobile_sdk.pd)builder.b;
         // ORs 32 into the value read by pd.c before B stores the long; for example, 1 becomes 33.
         ads_mobile_sdk.pd.v(message, ads_mobile_sdk.pd.c(message)|32);
         ads_mobile_sdk.pd.B(message, 0L);
         builder.b();
         ((ads_mobile_sdk.pd)builder.b).g("");
      }

      // This runs between the two locked blocks, so other threads may see the reset values
      // meanwhile. The result must be an Object[] with at least three entries, and a null second
      // entry fails on unboxing.
      Object[] values = (Object[])method.invoke("", (Object[]) null);
      values.getClass();
      synchronized (builder) {
         builder.b();
         ((ads_mobile_sdk.pd)builder.b).j((String)values[0]);
         long longValue = ((Long)values[1]).longValue();
         builder.b();
         ads_mobile_sdk.pd message = (ads_mobile_sdk.pd)builder.b;
         ads_mobile_sdk.pd.v(message, ads_mobile_sdk.pd.c(message)|32);
         ads_mobile_sdk.pd.B(message, longValue);
         builder.b();
         ((ads_mobile_sdk.pd)builder.b).g((String)values[2]);
      }
   }

    public ProtoFieldInvoker(String typeName, String requestIdName, ads_mobile_sdk.au0 builderWrapper, ads_mobile_sdk.rp1 fieldExtractor, ads_mobile_sdk.sh3 messageProvider) {
        super(typeName, requestIdName, builderWrapper, fieldExtractor, messageProvider);
    }
}
