package unnamed;
import kotlin.jvm.functions.Function0;
import unnamed.StringUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

public final class PlanNameBinder implements Function0 {
    public final SubscriptionManageActivity activity;
    public final int planNameRes;
    public final PlanInfo plan;

    public PlanNameBinder(SubscriptionManageActivity activity, int planNameRes, PlanInfo plan) {
        this.activity = activity;
        this.planNameRes = planNameRes;
        this.plan = plan;
    }

    @Override
    public final Object invoke() {
        MainScreenBinding binding = activity.binding;
        // An unset binding throws Kotlin's uninitialized-property exception for "binding" instead
        // of failing on a null dereference.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (com.torlelio.nextui.elements.TextView) binding.subtitleText;
        String string;
        // For the unknown-plan resource the raw planId is shown when it has text, so an id such as
        // "pro_monthly" appears as it is, while a blank id falls back to the unknown-plan string;
        // any other resource is shown directly.
        if (planNameRes == R.string.subscription_unknown_plan) {
            string = plan.planId;
            if (StringUtils.isBlank(string)) {
                string = activity.getString(R.string.subscription_unknown_plan);
            }
        } else {
            string = activity.getString(planNameRes);
        }
        textView.setText(string);
        return Unit.INSTANCE;
    }
}
