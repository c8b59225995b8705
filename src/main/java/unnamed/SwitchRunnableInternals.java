package unnamed;

/*
 * The kinds of SwitchRunnable that nothing in the app builds (no SwitchRunnable of these kinds anywhere in the tree),
 * moved here with their lines so that the built kinds (1-6, 25, 28, the plan prices; 18 went to
 * ImageReaderPipelineDispatch) can compile; SwitchRunnable throws for these kinds. Library internals R8 merged in,
 * whose classes are written nowhere:
 * 0 CameraX surface provider (SurfaceHolder/SurfaceResult/SurfaceEventCallback), 8 ImageReaderImpl release,
 * 10 ItemConsumer/ConsumedItem, 11 Cronet's JavaUploadDataSinkBase.c, 14/15 a value source's listeners
 * (ResultWrapper2/ValueSource/ResultListener), 16 an event buffer (EventBufferHolder/Event), 17 Material's private
 * MaterialButton.O, 20 the native ad MediaView's aspect ratio (AspectSource), 23 ResultCallback4.onResult2
 * (ResultCallback), 26 datatransport's uploader (WorkerEntry/SchedulerHolder/SchedulingKey/SchedulerRuntime),
 * 24 PreviewView's surface request on TaggedWrapper (its private `l`, ResultCallback; TaggedWrapper's kind that built it
 * moved out of the build too), 27 a container's refresh (ContainerOwner/Token on TaggedWrapper).
 * Not in compile-list.txt: it stays out of the build until callers and names for these exist.
 */
import android.graphics.drawable.Drawable;
import androidx.camera.view.PreviewView;
import android.view.Surface;
import android.view.ViewGroup;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.material.button.MaterialButton;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CountDownLatch;
import org.chromium.net.impl.JavaUploadDataSinkBase;

public final class SwitchRunnableInternals implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;

   public SwitchRunnableInternals(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            SurfaceHolder holder = (SurfaceHolder)this.first;
            SurfaceResult result = (SurfaceResult)this.second;
            // The map keys each new surface by the result that produced it, after the renderer has
            // been given that surface.
            Surface surface = result.create(holder.source, new SurfaceEventCallback(holder, result, (byte)2));
            holder.renderer.setSurface(surface);
            holder.surfaces.put(result, surface);
            return;
         }
         case 8: {
            ImageReaderImpl reader = (ImageReaderImpl)((ImageReaderImpl)this.first);
            ImageReaderImpl otherReader = (ImageReaderImpl)((ImageReaderImpl)this.second);
            // The first reader is always released; the second is optional and may be null.
            reader.release();
            if (otherReader == null) {
               return;
            }

            otherReader.release();
            return;
         }
         case 10:
            ((ItemConsumer)this.first).accept((ConsumedItem)this.second);
            return;
         case 11: {
            String name = (String)((String)this.first);
            JavaUploadDataSinkBase.c((Runnable)this.second, name);
            return;
         }
         case 14: {
            FileManagerHomeBinding binding = (FileManagerHomeBinding)((FileManagerHomeBinding)this.first);
            ResultListener listener = (ResultListener)this.second;
            // The listener is called only when the source currently holds a value.
            ResultWrapper2 wrapper = (ResultWrapper2)((ValueSource)binding.source).get();
            if (wrapper != null) {
               listener.accept(wrapper.value);
            }

            return;
         }
         case 15: {
            Map.Entry entry = (Map.Entry)this.first;
            ResultWrapper2 wrapper = (ResultWrapper2)this.second;
            ResultListener listener = (ResultListener)entry.getKey();
            wrapper.getClass();
            listener.accept(wrapper.value);
            return;
         }
         case 16: {
            EventBufferHolder bufferHolder = (EventBufferHolder)this.first;
            Event event = (Event)this.second;
            // Each event is flushed before it is queued, so the buffer holds only flushed events.
            event.flush();
            ((ConcurrentLinkedDeque)bufferHolder.buffer).add(event);
            return;
         }
         case 17: {
            MaterialButton materialButton = (MaterialButton)this.first;
            Drawable icon = (Drawable)this.second;
            int[] states = MaterialButton.O;
            materialButton.setIcon(icon);
            return;
         }
         case 20: {
            // Sizes the media view's height from its width and aspect ratio, 16:9 by default.
            MediaView mediaView = (MediaView)this.first;
            AspectSource aspectSource = (AspectSource)this.second;
            int currentWidth = mediaView.getWidth();
            // Widths under 10 px are skipped, such as before the first layout. With width 1600 and
            // the default ratio, the height is 1600 / 1.777… = 900.
            if (currentWidth >= 10) {
               Float r = SwitchAnimator.aspectRatio(null, aspectSource);
               float ratio = r != null ? r : 16.0F / 9.0F;
               // The cast truncates toward zero.
               int calculatedHeight = (int)((float)currentWidth / ratio);
               // Layout is requested only when the height actually changes, so repeated runs do
               // not trigger extra layout passes.
               if (mediaView.getLayoutParams().height != calculatedHeight) {
                  ViewGroup.LayoutParams params = mediaView.getLayoutParams();
                  params.height = calculatedHeight;
                  mediaView.setLayoutParams(params);
                  mediaView.requestLayout();
               }
            }

            return;
         }
         case 23: {
            ResultCallback4 target = (ResultCallback4)this.first;
            ResultCallback callback = (ResultCallback)this.second;
            target.onResult2(callback);
            return;
         }
         case 24: {
            TaggedWrapper wrapper = (TaggedWrapper)this.first;
            ResultCallback callback = (ResultCallback)this.second;
            ((PreviewView)wrapper.target).l.n(callback);
            return;
         }
         case 26: {
            WorkerEntry entry = (WorkerEntry)this.first;
            CountDownLatch latch = (CountDownLatch)this.second;

            // An Exception from the upload is ignored, so the latch is still counted down and
            // waiters are released.
            try {
               SchedulerHolder holder = entry.holder;
               Priority2 priority = Priority2.HIGHEST;
               SchedulingKey key = holder.registry.createKey(priority);
               SchedulerRuntime.getInstance().uploader.upload(key, 1);
            } catch (Exception e) {
            }

            latch.countDown();
            break;
         }
         case 27: {
            TaggedWrapper wrapper = (TaggedWrapper)this.first;
            Token token = (Token)this.second;
            ((ContainerOwner)wrapper.target).getContainer().bringToFront();
            token.getClass();
            wrapper.dispatchRefresh();
            return;
         }
         default:
            throw new IllegalStateException("kind " + this.kind + " is in SwitchRunnable.java");
      }
   }
}
