package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * One piece of screen state a view model publishes (androidx MutableLiveData): screens observe it
 * with their lifecycle and read it with getValue(); `update` is the writers' name for setValue
 * (main thread, as all the file manager's writers are).
 */
public class ObservableState<T> extends MutableLiveData<T> {
    public ObservableState() {
        super();
    }

    public ObservableState(T initial) {
        super(initial);
    }

    public final void update(T value) {
        setValue(value);
    }
}
