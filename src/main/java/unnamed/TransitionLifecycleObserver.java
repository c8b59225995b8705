/*
 * Lifecycle callbacks that act only on destroy: type 0 detaches a banner from the root view group
 * through BannerAdDelegate, and any other type releases the root through NativeAdDelegate. Every
 * other callback and private handler has an empty body.
 */
package unnamed;

import android.view.ViewGroup;

public final class TransitionLifecycleObserver implements LifecycleCallbacks {
   public final ViewGroup root;
   /**
    * 0 selects the banner path on destroy; every non-zero value takes the native path, so a new
    * kind needs its own branch.
    */
   public final byte type;

   public TransitionLifecycleObserver(ViewGroup root, byte type) {
      this.type = type;
      this.root = root;
   }

   private final void handleEvent1(DependencyOwner owner) {
   }

   private final void handleEvent10(DependencyOwner owner) {
   }

   private final void handleEvent2(DependencyOwner owner) {
   }

   private final void handleEvent3(DependencyOwner owner) {
   }

   private final void handleEvent4(DependencyOwner owner) {
   }

   private final void handleEvent5(DependencyOwner owner) {
   }

   private final void handleEvent6(DependencyOwner owner) {
   }

   private final void handleEvent7(DependencyOwner owner) {
   }

   private final void handleEvent8(DependencyOwner owner) {
   }

   private final void handleEvent9(DependencyOwner owner) {
   }

   @Override
   public final void onDestroy(DependencyOwner owner) {
      // Release happens only here; start, stop, pause and resume leave the root alone.
      byte type = this.type;
      if (type != 0) {
         NativeAdDelegate.INSTANCE.release(this.root);
      } else {
         BannerAdDelegate.INSTANCE.detachBanner(this.root);
      }
   }

   @Override
   public final void onPause(DependencyOwner owner) {
   }

   @Override
   public final void onResume(DependencyOwner owner) {
   }

   @Override
   public final void onStart(DependencyOwner owner) {
   }

   @Override
   public final void onStop(DependencyOwner owner) {
   }

   @Override
   public final void onCreate(DependencyOwner owner) {
   }
}
