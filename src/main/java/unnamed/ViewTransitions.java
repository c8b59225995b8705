package unnamed;

import android.view.View;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending animate ViewFadeContinuation resumes (the continuation keeps the view and the
 * fraction). Only that member is named; no file holds its body, so it stands here as an interface.
 */
public interface ViewTransitions {
    Object animate(View view, Object second, float fraction, Continuation continuation);
}
