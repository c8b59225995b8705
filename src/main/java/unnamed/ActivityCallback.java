package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small functions over an owner, by kind. No kind has a body written yet (BrowserSheetActionHandler's
 * kind 22, the capture sheet's result, waits on its sheet); they give null.
 */
public final class ActivityCallback implements Function1 {
    public final Object target;
    public final byte kind;

    public ActivityCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return null;
    }
}
