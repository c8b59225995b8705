/*
 * Dialog button listener with two modes. Given an action, it just runs it; otherwise it launches
 * an AppearanceInitializer for target and index on the lifecycle scope.
 */
package unnamed;
import androidx.lifecycle.LifecycleCoroutineScope;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final LifecycleCoroutineScope scope;
    public final AdPresenter target;
    public final int index;
    /** Kinds 0-2 (the site-permission alert's block, allow once, allow): the button runs its action. */
    public final Function0 action;
    public final byte kind;

    public DialogClickListener(LifecycleCoroutineScope scope, AdPresenter target, int index) {
        this.scope = scope;
        this.target = target;
        this.index = index;
        this.action = null;
        // Kind -1 marks the scope mode. onClick never reads kind and branches on action alone.
        this.kind = -1;
    }

    public DialogClickListener(Function0 action, byte kind) {
        this.scope = null;
        this.target = null;
        this.index = 0;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (action != null) {
            action.invoke();
            return;
        }
        // This is reached only in the scope mode, where action is null.
        AppearanceInitializer block = new AppearanceInitializer(target, index, null, (byte) 1);

        CoroutineLauncher.launch(scope, null, null, block, 3);
    }
}
