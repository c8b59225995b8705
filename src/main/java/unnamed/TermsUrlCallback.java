package unnamed;

import com.torlelio.superapp.app.subscription.SubscriptionOfferActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The offer page's terms link, once the legal-links check answers (BrowserSheetActionHandler kind
 * 4 runs it through FetchTask): the body R8 merged into SwitchLambda as its kind 7, split out so
 * the offer sheet does not reach the adapter bodies merged beside it. When the check answers false,
 * the bundled asset copy of the terms is used; when true, the given URL is kept.
 */
public final class TermsUrlCallback implements Function1<Object, Object> {
    private final SubscriptionOfferActivity activity;
    private final String termsUrl;

    public TermsUrlCallback(SubscriptionOfferActivity activity, String termsUrl) {
        this.activity = activity;
        this.termsUrl = termsUrl;
    }

    @Override
    public Object invoke(Object argument) {
        String termsUrl = this.termsUrl;
        // When the argument is false, the captured value is replaced by the asset text. When
        // it is true, the captured value is kept.
        if (!(Boolean) argument) {
            termsUrl = LegalLinksKt.assetPath(activity, "legal/terms-of-use.txt").toString();
            termsUrl.getClass();
        }
        activity.pendingValue = termsUrl;
        return Unit.INSTANCE;
    }
}
