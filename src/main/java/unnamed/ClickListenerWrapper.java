package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** A view click that runs an action (kind 3: the storage pane's breadcrumbs). */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final Function0 action;
    public final byte kind;

    public ClickListenerWrapper(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
