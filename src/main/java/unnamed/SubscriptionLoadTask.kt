package unnamed

import com.torlelio.superapp.app.subscription.SubscriptionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The load the subscription page starts from onCreate (and again when SubscriptionActivityHandler
 * is told to reload): it joins the page to billing and sets up its views.
 */
class SubscriptionLoadTask private constructor(
	private val activity: SubscriptionActivity,
	private val reload: Boolean,
) : suspend (CoroutineScope) -> Unit {
	constructor(activity: SubscriptionActivity, completion: Continuation<*>?) : this(activity, true)

	constructor(activity: SubscriptionActivity, reload: Boolean, completion: Continuation<*>?) : this(activity, reload)

	override suspend fun invoke(scope: CoroutineScope) {
		if (reload) activity.loadSubscriptions()
	}
}

suspend fun SubscriptionActivity.loadSubscriptions() {
	// The page hears purchase updates until onDestroy removes it.
	BillingModule.listeners.add(this)
	BillingModule.INSTANCE.initialize(application)
	// Once billing is ready the page's purchases are queried; a failure goes to the error path.
	BillingModule.INSTANCE.runWithClient(SubscriptionActivityHandler(this, 1), SubscriptionActivityHandler(this, 3))
	setupViews()
}
