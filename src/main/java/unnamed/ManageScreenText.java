package unnamed;

import android.widget.TextView;

import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

import kotlin.Unit;

/**
 * A text update of the subscription manage screen, posted through SubscriptionManageActivity.postUpdate: the plan
 * line (MainScreenBinding's subscription_plan slot) or the date line (subscription_date), set from a string resource
 * or a text. Nothing happens when the screen never built its views (its flag was off).
 */
public class ManageScreenText implements Action {
    private final SubscriptionManageActivity activity;
    private final boolean planLine;
    private final Object text;

    ManageScreenText(SubscriptionManageActivity activity, boolean planLine, Object text) {
        this.activity = activity;
        this.planLine = planLine;
        this.text = text;
    }

    @Override
    public Object invoke() {
        MainScreenBinding views = this.activity.binding;
        if (views != null) {
            TextView line = (TextView) (this.planLine ? views.subtitleText : views.titleText);
            if (this.text instanceof Integer) {
                line.setText((Integer) this.text);
            } else {
                line.setText((CharSequence) this.text);
            }
        }
        return Unit.INSTANCE;
    }
}
