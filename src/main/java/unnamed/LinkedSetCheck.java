package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * SwitchRunnable kind 13, moved here with its lines: it copies the first holder's linked set and checks that the
 * request's payload is there. Nothing in the tree builds it (no SwitchRunnable of kind 13 anywhere). R8 had merged the
 * first holder into TreeVisitor (its target was the set); the library both holders come from is not named in the
 * tree, so they are typed here by the one slot the body reads of each (a guess).
 */
public final class LinkedSetCheck implements Runnable {
   /** The holder whose target is the linked set. */
   public static final class SetSource {
      public Object target;
   }

   /** The request whose payload must be present. */
   public static final class PayloadHolder {
      public Object payload;
   }

   public final Object first;
   public final Object second;

   public LinkedSetCheck(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
            SetSource visitor = (SetSource)this.first;
            PayloadHolder holder = (PayloadHolder)this.second;
            Set collected = new HashSet();
            if (visitor != null) {
               collected.addAll((LinkedHashSet)visitor.target);
            }

            holder.payload.getClass();
            return;
   }
}
