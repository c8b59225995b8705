/*
 * One Action serves two behaviours on a CpuFragment, chosen by the state byte. A value of 0 shows
 * the binding's root FrameLayout and asks the fragment's ad presenter to display an ad inside it.
 * Any other value hides that root. Both branches return Unit.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.widget.FrameLayout;

import com.torlelio.superapp.features.devicecare.fragment.CpuFragment;

public final class CpuVisibilityAction implements Action {
    public final byte $state;
    public final CpuFragment fragment;

    public CpuVisibilityAction(CpuFragment cpuFragment, byte b) {
        this.$state = b;
        this.fragment = cpuFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.$state;
        Unit unit = Unit.INSTANCE;
        CpuFragment cpuFragment = this.fragment;
        switch (b) {
            case 0:
                FragmentBinding fragmentBinding = cpuFragment._binding;
                ((FrameLayout) fragmentBinding.root).setVisibility(0);
                AdPresenter adPresenter = cpuFragment.adHelper;
                Context requireContext = cpuFragment.requireContext();
                FragmentBinding fragmentBinding2 = cpuFragment._binding;
                adPresenter.showAd(requireContext, (FrameLayout) fragmentBinding2.root, null, null);
                return unit;
            default:
                FragmentBinding fragmentBinding3 = cpuFragment._binding;
                ((FrameLayout) fragmentBinding3.root).setVisibility(8);
                return unit;
        }
    }
}
