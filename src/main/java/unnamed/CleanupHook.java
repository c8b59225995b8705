package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A named clean-up step of the app's start-up configuration (the runtime configuration's extra clean-up hooks):
 * {@code getName} must not be blank; {@code execute} is the suspend step, given the reason it runs.
 */
public interface CleanupHook {
    String getName();

    Object execute(String reason, Continuation continuation);
}
