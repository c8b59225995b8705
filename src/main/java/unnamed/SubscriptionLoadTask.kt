/*
 * A suspend function object chooses, by the constructor used, between loading terms and loading
 * subscriptions; the completion arguments are not used.
 */
package unnamed

import com.torlelio.superapp.app.subscription.SubscriptionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The loads the subscription page starts: from onCreate its subscriptions (billing, content, views),
 * and through SubscriptionActivityHandler its terms, forced from the backup path or not.
 */
class SubscriptionLoadTask private constructor(
	private val activity: SubscriptionActivity,
	private val termsOnly: Boolean,
	private val forceReload: Boolean,
) : suspend (CoroutineScope) -> Unit {
	constructor(activity: SubscriptionActivity, completion: Continuation<*>?) : this(activity, false, false)

	constructor(activity: SubscriptionActivity, forceReload: Boolean, completion: Continuation<*>?) : this(activity, true, forceReload)

	override suspend fun invoke(scope: CoroutineScope) {
		if (termsOnly) activity.loadTerms(forceReload) else activity.loadSubscriptions()
	}
}

suspend fun SubscriptionActivity.loadTerms(forceReload: Boolean) {
	// With forceReload the backup path is stored; otherwise the bundled terms asset path is stored
	// as a string.
	termsText = if (forceReload) AppSettings.getBackupPath() else assetPath(appContext, "legal/terms-of-use.txt").toString()
}

suspend fun SubscriptionActivity.loadSubscriptions() {
	try {
		// The activity is added as a billing listener before billing is initialized and the client
		// is run.
		BillingModule.listeners.add(this)
		BillingModule.INSTANCE.initialize(application)
		val onUnavailable = SubscriptionActivityHandler(this, 1)
		BillingModule.INSTANCE.runWithClient(onUnavailable, SubscriptionActivityHandler(this, 3))
		val regionTask = FetchTask(AppSettings.getRegion())
		val baseUrlTask = FetchTask(AppSettings.getAiBaseUrl())
		// The base-URL fetch starts inside the region callback, so content and info are applied
		// only after both callbacks have run.
		regionTask.fetch { first: Boolean ->
			baseUrlTask.fetch { second: Boolean ->
				applySubscriptionsContent(first)
				applySubscriptionInfo(second)
			}
		}
		setupViews()
	} finally {
		// Runs even when a step throws, so the loading indicator never stays visible.
		binding.loadingIndicator.hide()
	}
}
