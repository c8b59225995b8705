package unnamed

import com.torlelio.superapp.app.subscription.SubscriptionActivity

suspend fun SubscriptionActivity.loadTerms(forceReload: Boolean) {
	// Forced reload takes settings.backupPath instead of the bundled terms asset.
	termsText = if (forceReload) settings.backupPath else AssetText.read(appContext, "legal/terms-of-use.txt").toString()
}

suspend fun SubscriptionActivity.loadSubscriptions() {
	try {
		BillingModule.listeners.add(this)
		BillingModule.initialize(application)
		val onUnavailable = ::onBillingUnavailable
		BillingModule.whenReady(::onSubscriptionsReady) { onBillingFailed(onUnavailable) }
		val regionTask = FetchTask(settings.region)
		val baseUrlTask = FetchTask(settings.aiBaseUrl)
		// The callbacks are nested, so content and info are applied only after both fetches
		// deliver.
		regionTask.fetch { first ->
			baseUrlTask.fetch { second ->
				applySubscriptionsContent(first)
				applySubscriptionInfo(second)
			}
		}
		setupViews()
	} finally {
		// The indicator is hidden even if registration, setup or a fetch throws.
		binding.loadingIndicator.hide()
	}
}
