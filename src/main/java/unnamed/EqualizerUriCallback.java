/*
 * Receives the Uri chosen in an activity result for the equalizer screen. When the Uri is
 * non-null, it launches a coroutine in the scope of the EqualizerFragment's view lifecycle.
 * $r8$classId picks the job: case 0 runs a PresetExportTask on the Uri, and any other value runs a
 * SuspendTask tagged 0. A null result does nothing.
 */
package unnamed;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwner;

import android.net.Uri;

import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

public final class EqualizerUriCallback implements ActivityResultCallback {
    public final /* synthetic */ byte $r8$classId;
    public final AdPresenter this$0;
    
    public /* synthetic */ EqualizerUriCallback(final AdPresenter this$0, final byte $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.this$0 = this$0;
    }
    
    @Override
    public final void onActivityResult(final Object o) {
        switch (this.$r8$classId) {
            default: {
                final Uri uri = (Uri)o;
                if (uri != null) {
                    final AdPresenter this$0 = this.this$0;
                    // getOwner() is cast to EqualizerFragment, so the presenter must belong to one
                    // or the cast throws ClassCastException. getViewLifecycleOwner is read when
                    // the result arrives, so the fragment's view must exist at that moment.
                    final LifecycleOwner viewLifecycleOwner = ((EqualizerFragment)this$0.getOwner()).getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new SuspendTask(this$0, uri, null, (byte)0), 3);
                    return;
                }
                return;
            }
            case 0: {
                final Uri uri2 = (Uri)o;
                if (uri2 != null) {
                    final AdPresenter this$2 = this.this$0;
                    final LifecycleOwner viewLifecycleOwner2 = ((EqualizerFragment)this$2.getOwner()).getViewLifecycleOwner();
                    viewLifecycleOwner2.getClass();
                    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner2.getLifecycle()), null, null, new PresetExportTask(this$2, uri2, null), 3);
                }
            }
        }
    }
}
