package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.torlelio.superapp.R;

/**
 * The text of a Play Billing response code, for the pages' billing error messages (SwitchRunnable kind 28's
 * purchase result on the plans page; the pages' snackbars through Context.resolveString, ActionRunnable kinds 4, 9
 * and 10, which hand it the response code the pages report). Codes with no text of their own get the generic one.
 */
public final class BillingText {
    private BillingText() {
    }

    public static String describe(Context context, int responseCode) {
        int text;
        switch (responseCode) {
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                text = R.string.billing_error_timeout;
                break;
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                text = R.string.billing_error_not_supported;
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                text = R.string.billing_error_disconnected;
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                text = R.string.billing_error_canceled;
                break;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                text = R.string.billing_error_service_unavailable;
                break;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                text = R.string.billing_error_billing_unavailable;
                break;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                text = R.string.billing_error_item_unavailable;
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                text = R.string.billing_error_developer;
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                text = R.string.billing_error_already_owned;
                break;
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                text = R.string.billing_error_not_owned;
                break;
            case BillingClient.BillingResponseCode.NETWORK_ERROR:
                text = R.string.billing_error_network;
                break;
            default:
                text = R.string.billing_error_generic;
                break;
        }
        return context.getString(text);
    }
}
