package unnamed;
import androidx.lifecycle.LifecycleCoroutineScope;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final LifecycleCoroutineScope scope;
    public final AdPresenter target;
    public final int index;

    public DialogClickListener(LifecycleCoroutineScope scope, AdPresenter target, int index) {
        this.scope = scope;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppearanceInitializer block = new AppearanceInitializer(target, index, null, (byte) 1);

        CoroutineLauncher.launch(scope, null, null, block, 3);
    }
}
