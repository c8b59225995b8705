package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The observer the screens hand to a LiveData: it passes every new value to a callback (the file
 * manager's ActivityCallbacks / StorageCallback kinds). `kind` is the R8 class-merge tag the
 * callers pass (1 in the activity, 2 in the storage pane); both forward the value unchanged.
 */
public final class LiveDataObserver implements Observer {
    public final Function1 callback;
    public final byte kind;

    public LiveDataObserver(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
