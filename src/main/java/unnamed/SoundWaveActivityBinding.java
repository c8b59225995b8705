package unnamed;

import android.view.View;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.ChipGroup;
import com.torlelio.nextui.elements.ExtendedFloatingActionButton;
import com.torlelio.nextui.elements.NavigationRailView;
import com.torlelio.nextui.elements.Switch;
import com.torlelio.superapp.R;

/**
 * View binding of R.layout.activity_soundwave (SoundWaveActivity): the nav host under the app bar
 * with the SoundWave switch, the screen chips (phones; the rail on tablets, absent in this layout),
 * the promotion card, the bottom frame and the power button (fab, also read as actionButton).
 */
public final class SoundWaveActivityBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout bottomFrame;
    public final ExtendedFloatingActionButton fab;
    public final ExtendedFloatingActionButton actionButton;
    public final Switch soundWaveSwitch;
    public final ChipGroup chipGroup;
    public final NavigationRailView navigationRail;
    public final CardView promotionCard;
    public final ImageView promotionImage;
    public final FrameLayout promotionContainer;
    /** The chip group's first two chips (SoundWave's switch dims them while off); null when the group has fewer. */
    public final View primaryChip;
    public final View secondaryChip;

    public SoundWaveActivityBinding(CoordinatorLayout root) {
        this.root = root;
        this.coordinatorLayout = root;
        this.bottomFrame = root.findViewById(R.id.bottom_frame);
        this.fab = root.findViewById(R.id.fab);
        this.actionButton = this.fab;
        this.soundWaveSwitch = root.findViewById(R.id.sound_wave_switch);
        this.chipGroup = root.findViewById(R.id.chip_group);
        this.navigationRail = null;
        this.promotionCard = root.findViewById(R.id.promotion_card);
        this.promotionImage = root.findViewById(R.id.promotion_image);
        this.promotionContainer = root.findViewById(R.id.promotion_container);
        this.primaryChip = this.chipGroup != null && this.chipGroup.getChildCount() > 0 ? this.chipGroup.getChildAt(0) : null;
        this.secondaryChip = this.chipGroup != null && this.chipGroup.getChildCount() > 1 ? this.chipGroup.getChildAt(1) : null;
    }

    public static SoundWaveActivityBinding inflate(LayoutInflater inflater) {
        return new SoundWaveActivityBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_soundwave, null, false));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
