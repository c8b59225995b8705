package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The close button of the super app's promotion card (PlayCoreTaskHelper.bindPromotionViews, type 23, as SoundWave
 * and device care bind it): the user hides the promotion. The choice is stored as "hidePromotion", the setting
 * bindPromotionViews reads through DataStoreManager, so the card stays hidden on later screens, and the card, its close
 * button and the optional container are hidden at once.
 * GUESS (named in reports/shared.md): no confirmation is asked; the context and the settings holder are kept as given
 * and not used, since nothing in the tree shows more of this step.
 */
public final class PromoClickHandler implements View.OnClickListener {
    public final Context context;
    public final View container;
    public final View card;
    public final View close;
    public final JobScope settings;

    public PromoClickHandler(Context context, View container, View card, View close, JobScope settings) {
        this.context = context;
        this.container = container;
        this.card = card;
        this.close = close;
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        DataStoreManager.INSTANCE.initSaveBoolean("hidePromotion", true);
        card.setVisibility(View.GONE);
        close.setVisibility(View.GONE);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
