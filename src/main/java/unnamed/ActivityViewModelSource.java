/*
 * Supplies a value from the hosting activity of a fragment, chosen by kind: 0 gives the activity's
 * ViewModelStore, 1 its default creation extras, and any other value its default ViewModelProvider
 * factory. Each invoke reads the activity afresh through requireActivity, which throws when the
 * fragment is not attached.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelSource implements Action {
    public final Fragment fragment;
    public final byte kind;

    public ActivityViewModelSource(Fragment effectsFragment, byte b) {
        this.kind = b;
        this.fragment = effectsFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Fragment baseFragment2 = this.fragment;
        switch (b) {
            case 0:
                return baseFragment2.requireActivity().getViewModelStore();
            case 1:
                return baseFragment2.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = baseFragment2.requireActivity().getDefaultViewModelProviderFactory();
                defaultViewModelProviderFactory.getClass();
                return defaultViewModelProviderFactory;
        }
    }
}
