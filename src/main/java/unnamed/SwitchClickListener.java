/*
 * Click handler for two switches of a PickerDialogFragment. Kind 0 reads the binding's primary
 * switch, and any other kind reads the secondary one. It then launches a VisibilityToggleCoroutine
 * in the fragment's lifecycle scope with the checked state.
 */
package unnamed;
import unnamed.CoroutineLauncher;

import android.view.View;

import com.torlelio.nextui.elements.Switch;

public final class SwitchClickListener implements View.OnClickListener {
    public final byte kind;
    public final PickerDialogFragment owner;

    public SwitchClickListener(PickerDialogFragment owner, byte keyMask) {
        this.kind = keyMask;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PickerDialogFragment fragment = this.owner;
                SharedStateHolder sharedStateHolder = fragment.binding;
                // The checked state is read at click time, before launching, and passed into the
                // coroutine as a value.
                boolean isChecked = ((Switch) sharedStateHolder.primary).isChecked();
                // The final byte given to VisibilityToggleCoroutine is 0 here and 1 in the other
                // branch, matching this listener's kind.
                CoroutineLauncher.launch(LifecycleExtensions.coroutineScope(fragment.getLifecycle()), null, null,
                        new VisibilityToggleCoroutine(isChecked, fragment, null, (byte) 0), 3);
                return;
            }
            default: {
                PickerDialogFragment fragment2 = this.owner;
                SharedStateHolder sharedStateHolder2 = fragment2.binding;
                boolean isChecked2 = ((Switch) sharedStateHolder2.secondary).isChecked();
                CoroutineLauncher.launch(LifecycleExtensions.coroutineScope(fragment2.getLifecycle()), null, null,
                        new VisibilityToggleCoroutine(isChecked2, fragment2, null, (byte) 1), 3);
                return;
            }
        }
    }
}
