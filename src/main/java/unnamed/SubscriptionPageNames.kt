package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.torlelio.nextui.elements.LoadingIndicator
import com.torlelio.superapp.app.subscription.SubscriptionActivity

/*
 * The subscription and offer pages under the names the shared runnables use (ActionRunnable kinds 4, 9, 10: the
 * billing error snackbar, anchored above the page's bottom panel).
 */

/** The offer pages' root (upgrade and subscription offer). */
val OfferBinding.coordinatorLayout: CoordinatorLayout
    get() = getRoot()

/** The offer pages' bottom panel: the row of subscription buttons. */
val OfferBinding.bottomPanel: View
    get() = shutDownFlag as View

/** The plans page's root. */
val EqualizerBinding.coordinatorLayout: CoordinatorLayout
    get() = getRoot()

/** The plans page's loading indicator, shown until the page's load (SubscriptionLoadTask) has run. */
val EqualizerBinding.loadingIndicator: LoadingIndicator
    get() = getRoot().findViewById(com.torlelio.superapp.R.id.loading_indicator)

/** The plans page's bottom panel: the card with the subscribe button. */
val EqualizerBinding.bottomPanel: View
    get() = bottomSheetCard as View

val Activity.appContext: Context
    get() = applicationContext

/** The text of a billing response code the pages report (BillingText: their showErrorMessage/reportResultCode hand codes). */
fun Context.resolveString(responseCode: Int): String = BillingText.describe(this, responseCode)

/** The plans page shows UI while it is neither finishing nor destroyed. */
fun SubscriptionActivity.isUiReady(): Boolean = isActive()
