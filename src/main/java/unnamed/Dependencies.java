/*
 * Value holder for a PrivacyViewModel, a lifecycle coroutine scope and an optional history owner,
 * with equality, hash and text form over all three fields.
 */
package unnamed;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class Dependencies {
    public final PrivacyViewModel viewModel;
    public final LifecycleCoroutineScope lifecycleScope;
    public final Object historyOwner;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Dependencies)) return false;
        Dependencies deps = (Dependencies) other;
        if (!Intrinsics.areEqual(viewModel, deps.viewModel)) return false;
        if (!Intrinsics.areEqual(lifecycleScope, deps.lifecycleScope)) return false;
        if (!Intrinsics.areEqual(historyOwner, deps.historyOwner)) return false;
        return true;
    }

    public final int hashCode() {
        // 31-multiplier hash. viewModel and lifecycleScope are dereferenced directly and must be
        // non-null here, while a null historyOwner adds 0.
        int h = viewModel.hashCode() * 31;
        h = (h + lifecycleScope.hashCode()) * 31;
        Object ho = historyOwner;
        return h + (ho == null ? 0 : ho.hashCode());
    }

    public final String toString() {
        return "Dependencies(viewModel=" + viewModel + ", lifecycleScope=" + lifecycleScope + ", historyOwner=" + historyOwner + ")";
    }

    public Dependencies(PrivacyViewModel viewModel, LifecycleCoroutineScope lifecycleScope, BrowserTabFragment historyOwner) {
        // Only viewModel is null-checked, through getClass(); a null lifecycleScope is accepted
        // here but makes hashCode throw.
        viewModel.getClass();
        this.viewModel = viewModel;
        this.lifecycleScope = lifecycleScope;
        this.historyOwner = historyOwner;
    }

    public Dependencies(PrivacyViewModel viewModel, LifecycleCoroutineScope lifecycleScope) {
        // Two-argument form leaves historyOwner null.
        this(viewModel, lifecycleScope, null);
    }
}
