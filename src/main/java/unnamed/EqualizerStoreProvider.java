/*
 * Supplies activity-scoped ViewModel parts for an EqualizerFragment, chosen by the kind byte. A
 * value of 0 returns the host activity's ViewModelStore, 1 returns its default creation extras,
 * and anything else returns its default factory. All three come from requireActivity(), so
 * ViewModels built from them are shared with the activity, and each call throws if the fragment is
 * not attached.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

public final class EqualizerStoreProvider implements Action {
    public final byte kind;
    public final EqualizerFragment fragment;

    public EqualizerStoreProvider(EqualizerFragment equalizerFragment, byte b) {
        this.kind = b;
        this.fragment = equalizerFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        EqualizerFragment equalizerFragment = this.fragment;
        switch (b) {
            case 0:
                return equalizerFragment.requireActivity().getViewModelStore();
            case 1:
                return equalizerFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = equalizerFragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
        }
    }
}
