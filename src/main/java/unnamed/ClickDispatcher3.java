/*
 * Click listener that runs host.a when it is non-null and otherwise does nothing; kind 0 and every
 * other kind take that same path, so the outcome does not depend on kind.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher3 implements View.OnClickListener {
   public final byte kind;
   public final ads_mobile_sdk.iu host;

   public ClickDispatcher3(ads_mobile_sdk.iu host, byte kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      byte kind = this.kind;
      ads_mobile_sdk.iu host = this.host;
      switch (kind) {
         case 0: {
            ads_mobile_sdk.as3 action = host.a;
            if (action != null) {
               action.invoke();
            }
            return;
         }
         default: {
            ads_mobile_sdk.as3 action = host.a;
            if (action != null) {
               action.invoke();
            }
            return;
         }
      }
   }
}
