package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.burninfixer.pattern.BurnInPatternView;

/**
 * View binding of activity_burn_in_pattern: the full-screen pattern view that AMOLEDBurnFixActivity,
 * DeadPixelTestActivity and LCDGhostFixActivity share.
 */
public final class BurnInPatternBinding {
    public final FrameLayout root;
    public final BurnInPatternView patternView;

    private BurnInPatternBinding(FrameLayout root, BurnInPatternView patternView) {
        this.root = root;
        this.patternView = patternView;
    }

    public static BurnInPatternBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_burn_in_pattern, null, false);
        BurnInPatternView patternView = view.findViewById(R.id.pattern_view);
        if (patternView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.pattern_view)));
        }
        return new BurnInPatternBinding((FrameLayout) view, patternView);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
