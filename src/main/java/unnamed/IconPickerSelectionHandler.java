/*
 * Handles a tap on an icon in the picker. It moves the adapter's selection to the tapped position.
 * Unless that icon is already current and forcing is off, it then launches applyIcon for it in the
 * activity's lifecycle coroutine scope.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import unnamed.CoroutineLauncher;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;

import com.torlelio.superapp.app.settings.iconpicker.IconPickerActivity;

import java.util.List;

public final class IconPickerSelectionHandler implements Function1 {
    public final IconPickerActivity activity;
    /**
     * When true, applyIcon runs even for the icon that is already current.
     */
    public final boolean forceSelect;

    public IconPickerSelectionHandler(IconPickerActivity iconPickerActivity, boolean z) {
        this.activity = iconPickerActivity;
        this.forceSelect = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        IconPickerActivity iconPickerActivity = this.activity;
        IconPickerAdapterHolder iconPickerAdapterHolder = iconPickerActivity.adapter;
        if (iconPickerAdapterHolder == null) {
            // Fails if the activity has not yet set its adapter.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        int i = iconPickerAdapterHolder.selectedPosition;
        // Rows are redrawn only when the position changes: the old and new rows are refreshed, and
        // -1, which marks no selection, is skipped.
        if (intValue != i) {
            iconPickerAdapterHolder.selectedPosition = intValue;
            if (i != -1) {
                iconPickerAdapterHolder.notifyItemChanged(i);
            }
            if (intValue != -1) {
                iconPickerAdapterHolder.notifyItemChanged(intValue);
            }
        }
        // The position must be a valid index into the icons list; the selection update above has
        // already run before this lookup.
        IconOption option = (IconOption) ((List) iconPickerActivity.icons.getValue()).get(intValue);
        if (option.isCurrent && !this.forceSelect) {
            return Unit.INSTANCE;
        }
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(iconPickerActivity.getLifecycle()), null, null, (scope, continuation) -> SuspendingTaskKt.applyIcon(iconPickerActivity, option, (kotlin.coroutines.Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
