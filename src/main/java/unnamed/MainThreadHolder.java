/*
 * Process-wide holder that pairs the main Looper with a ThreadDispatcher and is built once when
 * the class loads.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHolder {
   public static final MainThreadHolder instance;
   public final ThreadDispatcher dispatcher;
   public final Looper mainLooper;

   static {
      ThreadDispatcher dispatcher = new ThreadDispatcher((byte)6);
      Looper looper = Looper.getMainLooper();
      instance = new MainThreadHolder(dispatcher, looper);
   }

   public MainThreadHolder(ThreadDispatcher dispatcher, Looper mainLooper) {
      this.dispatcher = dispatcher;
      this.mainLooper = mainLooper;
   }
}
