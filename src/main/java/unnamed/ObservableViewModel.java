/*
 * View model holding assorted state fields and LiveData holders that are created lazily. Values go
 * out through a helper that sets them directly on the main thread and posts them from any other
 * thread, so the setters may be called from background threads.
 */
package unnamed;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import android.os.Looper;

import java.util.concurrent.Executor;

public class ObservableViewModel extends ViewModel {
   public int mode = 0;
   public byte status = 0;
   public boolean active = true;
   public String sourceUrl;

   public boolean flag0;
   public boolean flag1;
   public boolean flag2;
   public boolean flag3;
   public boolean flag4;
   public boolean flag5;
   public boolean flag6;

   public Object repository;
   public Object preferences;
   public EventDispatcher dispatcher;
   public Object tracker;
   public Object cache;
   public Request primaryRequest;
   public Request secondaryRequest;
   public Executor executor;
   public int retryCount;

   public MutableLiveData dataState;
   public MutableLiveData titleState;
   public MutableLiveData subtitleState;
   public MutableLiveData iconState;
   public MutableLiveData actionState;
   public MutableLiveData loadingState;
   public MutableLiveData countState;
   public MutableLiveData flagState;
   public MutableLiveData messageState;

   public static void postValue(MutableLiveData state, Object value) {
      // setValue is only allowed on the main thread, while postValue delivers later on it, so a
      // value from a background caller arrives asynchronously and rapid posts may collapse to the
      // last one.
      if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
         state.setValue(value);
      } else {
         state.postValue(value);
      }
   }

   public final void setCounter(int count) {
      MutableLiveData state = this.countState;
      // The holder is created on first use, so countState stays null until the first counter
      // update; flagState follows the same pattern.
      if (state == null) {
         state = new MutableLiveData();
         this.countState = state;
      }

      postValue(state, count);
   }

   public final void setFlag(boolean value) {
      MutableLiveData state = this.flagState;
      if (state == null) {
         state = new MutableLiveData();
         this.flagState = state;
      }

      postValue(state, value);
   }
}
