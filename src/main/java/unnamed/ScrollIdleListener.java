/*
 * Scroll listener that calls the idle callback once per scroll: any nonzero movement marks
 * scrolling, and the next idle state (0) clears the mark and fires the callback, while idle states
 * with no movement before them are ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollIdleListener extends RecyclerView.OnScrollListener {
   public final IdleCallback idleCallback;
   public boolean scrolling;

   public ScrollIdleListener(IdleCallback callback) {
      super();
      this.idleCallback = callback;
      this.scrolling = false;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int state) {
      if (state == 0 && this.scrolling) {
         this.scrolling = false;
         this.idleCallback.onIdle();
      }
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      if (dx != 0 || dy != 0) {
         this.scrolling = true;
      }
   }
}
