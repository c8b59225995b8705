/*
 * Row holder for a subscription list that binds five views from the row layout and keeps a click
 * listener. Its static openSubscription either shows a premium sheet for a feature id or, when the
 * subscription flag is on, starts the subscription activity by class name.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import unnamed.FeatureFlags;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.TextView;

import np.NPFog;

public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    public final Function1 listener;
    public final Button button;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View container;
    public final TextView priceView;

    public SubscriptionViewHolder(View view, Function1 listener) {
        super(view);
        // Each getClass from here on throws NullPointerException if the listener is null or a view
        // id is missing from the layout. A view of the wrong type fails its cast, so a mismatched
        // layout fails at construction.
        listener.getClass();
        this.listener = listener;

        View buttonRef = view.findViewById(NPFog.d(2092633125));
        buttonRef.getClass();
        this.button = (Button) buttonRef;

        View titleRef = view.findViewById(NPFog.d(2092633309));
        titleRef.getClass();
        this.titleView = (TextView) titleRef;

        View subtitleRef = view.findViewById(NPFog.d(2092633299));
        subtitleRef.getClass();
        this.subtitleView = (TextView) subtitleRef;

        View containerRef = view.findViewById(NPFog.d(2092634012));
        containerRef.getClass();
        this.container = containerRef;

        View priceRef = view.findViewById(NPFog.d(2092633527));
        priceRef.getClass();
        this.priceView = (TextView) priceRef;
    }

    public static final void openSubscription(Context context, ItemState state) {
        String productId = state.featureId;
        // A non-null featureId takes priority: the sheet is shown and the flag is never consulted.
        if (productId != null) {
            AppHelper.showPremiumSheet(context, productId, null);
            return;
        }

        // Feature flag processing for subscription activity
        FeatureFlag flag = SubscriptionFlags.subscription;
        flag.getClass();
        Boolean isEnabled = (Boolean) FeatureFlags.get(flag);

        if (!isEnabled) {
            return;
        }

        Intent intent = new Intent();
        // The target is named by a string, so a renamed activity class is only caught when this
        // line runs.
        intent.setClassName(context, "com.torlelio.superapp.app.subscription.SubscriptionActivity");

        // Handle non-Activity context intent flags
        if (!(context instanceof Activity)) {
            // The extra flag is added only for contexts that are not an Activity; an Activity
            // context starts the intent as it is.
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }
}
