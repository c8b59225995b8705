package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.torlelio.superapp.features.filemanager.fragment.FileManagerHomeFragment;

import kotlin.Unit;

/**
 * The file manager home's ad load callbacks (FragmentTaskLambda's home setup, placement
 * FILE_MANAGER_HOME): kind 0, loaded, shows the ad container and the ad in it; kind 1, failed,
 * hides the container. The same pair as the game booster home's (GameBoosterHomeAction 0/1).
 * Nothing happens once the fragment's view is gone.
 */
public final class FileManagerAdCallback implements Action {
    public final FileManagerHomeFragment fragment;
    public final byte kind;

    public FileManagerAdCallback(FileManagerHomeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FileManagerHomeBinding binding = this.fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        FrameLayout container = (FrameLayout) binding.adContainer;
        if (this.kind == 0) {
            container.setVisibility(View.VISIBLE);
            this.fragment.adContainerController.showAd(this.fragment.requireContext(), container, null, null);
        } else {
            container.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
