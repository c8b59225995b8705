/*
 * One listener class serves several buttons of the burn-in fixer home screen. The byte target
 * passed at construction chooses which activity a click opens. Each click builds an explicit
 * Intent from the fragment's context and starts it through the fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.torlelio.superapp.features.burninfixer.activity.AMOLEDBurnFixActivity;
import com.torlelio.superapp.features.burninfixer.activity.DeadPixelTestActivity;
import com.torlelio.superapp.features.burninfixer.activity.LCDGhostFixActivity;
import com.torlelio.superapp.features.burninfixer.fragment.BurnInFixerHomeFragment;

public final class BurnInFixerClickListener implements View.OnClickListener {
    public final BurnInFixerHomeFragment fragment;
    public final byte target;

    public BurnInFixerClickListener(BurnInFixerHomeFragment burnInFixerHomeFragment, byte target) {
        this.target = target;
        this.fragment = burnInFixerHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        byte target = this.target;
        final BurnInFixerHomeFragment fragment = this.fragment;
        // Target 0 opens the dead pixel test and 1 the LCD ghost fix. Any other value, not only 2,
        // falls through to the AMOLED burn fix.
        switch (target) {
            case 0: {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click that arrives after detach throws here.
                Intent intent = new Intent(fragment.requireContext(), DeadPixelTestActivity.class);
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                Intent intent = new Intent(fragment.requireContext(), LCDGhostFixActivity.class);
                fragment.startActivity(intent);
                return;
            }
            default: {
                final Intent intent2 = new Intent(fragment.requireContext(), AMOLEDBurnFixActivity.class);
                fragment.startActivity(intent2);
            }
        }
    }
}
