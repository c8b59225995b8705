package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the Device Care memory screen (MemoryFragment); variant is the binding kind the
 * fragment passes (5). Views are kept untyped and cast by the fragment.
 */
public final class MemorycareFragmentBinding implements ViewBinding {
    public final byte variant;
    public final NestedScrollView rootView;
    public final View adviewLayout;
    public final View informationCard;
    public final View memoryProgress;
    public final View memoryReminder;
    public final View memoryTotal;
    public final View memoryUsage;
    public final View runningApps;
    public final View usageMemory;

    public MemorycareFragmentBinding(NestedScrollView rootView, View adviewLayout, View informationCard, View memoryProgress, View memoryReminder, View memoryTotal, View memoryUsage, View runningApps, View usageMemory, byte variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.adviewLayout = adviewLayout;
        this.informationCard = informationCard;
        this.memoryProgress = memoryProgress;
        this.memoryReminder = memoryReminder;
        this.memoryTotal = memoryTotal;
        this.memoryUsage = memoryUsage;
        this.runningApps = runningApps;
        this.usageMemory = usageMemory;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
