package unnamed;

import com.torlelio.superapp.app.setup.OnboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The finishing step OnboardNavClickListener kind 0 launches on the last onboarding page. It takes the
 * activity's own last-page path (its Next button): the agreement dialog when it is still owed, else the launcher.
 */
public final class OnboardFinishTask implements Function2 {
    public final OnboardActivity activity;

    public OnboardFinishTask(OnboardActivity activity, Object continuation, byte kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        activity.binding.next.performClick();
        return Unit.INSTANCE;
    }
}
