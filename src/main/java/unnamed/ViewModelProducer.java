package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers a ViewModelLazy asks for an activity-scoped view model. For an activity: 0 the
 * default factory, 1 the ViewModelStore, 2 the default creation extras. For a fragment sharing its
 * activity's model: 0 the activity's store, 1 its extras, 2 its factory.
 */
public final class ViewModelProducer implements Function0<Object> {
    public final Object owner;
    public final byte kind;

    public ViewModelProducer(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.owner instanceof Fragment) {
            FragmentActivity activity = ((Fragment) this.owner).requireActivity();
            switch (this.kind) {
                case 0:
                    return activity.getViewModelStore();
                case 1:
                    return activity.getDefaultViewModelCreationExtras();
                default:
                    return activity.getDefaultViewModelProviderFactory();
            }
        }
        ComponentActivity activity = (ComponentActivity) this.owner;
        switch (this.kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
