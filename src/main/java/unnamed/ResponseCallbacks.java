/*
 * Callback interface whose default methods do nothing, so an implementer overrides only the events
 * it handles. The methods that take a Continuation are suspend functions as seen from Java. Their
 * defaults return Unit.INSTANCE, or nothing, at once and never suspend.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ResponseCallbacks {

    /**
     * Declares the checked ads_mobile_sdk.iu0 so that overrides may throw it; the default never
     * does.
     */
    default Unit onUrlResult(String url, String message, Continuation continuation) throws ads_mobile_sdk.iu0 {
        return Unit.INSTANCE;
    }

    default Object onEvent(Event event, Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onFinish(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default void onMessage(String data, Continuation continuation) {
    }

    default void onSignal(Signal signal, Continuation continuation) {
    }

    default Unit onCleanup() {
        return Unit.INSTANCE;
    }

    default void onDestroy(Continuation continuation) {
    }

    default Object onPause(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onResume(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onSave(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onStop(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default void onReset(Continuation continuation) {
    }

    default Object onStart(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
