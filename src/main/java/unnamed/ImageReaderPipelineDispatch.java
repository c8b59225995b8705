package unnamed;

/*
 * SwitchRunnable kind 18, moved here with its lines: hands the image reader pipeline to its listener on the listener's
 * executor. Its one creator is ImageReaderPipeline (camera-core's ImageReaderProxy listener dispatch; not in the cycle
 * once it builds this class instead of SwitchRunnable). PipelineAttacher is written nowhere (the pipeline's listener is
 * its ImageAvailableListener field), so this stays out of compile-list.txt with ImageReaderPipeline.
 */
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.jvm.internal.Intrinsics;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.material.button.MaterialButton;
import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.subscription.SubscriptionActivity;
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity;
import com.torlelio.superapp.features.filemanager.fragment.FileManagerHomeFragment;
import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CountDownLatch;
import np.NPFog;
import org.chromium.net.impl.JavaUploadDataSinkBase;
import com.google.android.material.snackbar.Snackbar;

public final class ImageReaderPipelineDispatch implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;

   public ImageReaderPipelineDispatch(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 18: {
            ImageReaderPipeline pipeline = (ImageReaderPipeline)this.first;
            PipelineAttacher attacher = (PipelineAttacher)this.second;
            attacher.attach(pipeline);
            return;
         }
         default:
            throw new IllegalStateException("kind " + this.kind + " is in SwitchRunnable.java");
      }
   }
}
