/*
 * Suspend helpers that each persist one boolean setting. Offer, third-party cookie, reminder and
 * app-bar flags are written under fixed keys to preference stores, while license access goes to
 * the premium license manager.
 */
package unnamed

suspend fun saveOfferAccess(enabled: Boolean) {
  ServiceLocator.getJobScope()
  DataStorePreferenceManager.putBoolean("CAN_USE_OFFER", enabled)
}

suspend fun saveLicenseAccess(enabled: Boolean) {
  // Unlike the other helpers, this one writes no key here; storing the value is left to the
  // license manager.
  ServiceLocator.getPremiumLicenseManager().setSubscriptionAccess(enabled)
}

suspend fun saveThirdCookies(enabled: Boolean) {
  ServiceLocator.getBrowserSettings()
  DataStorePreferenceManager.putBoolean("third_cookies", enabled)
}

suspend fun saveMemoryReminder(enabled: Boolean) {
  ServiceLocator.getReminderSettings()
  DataStoreManager.saveBoolean("memory_reminder", enabled)
}

suspend fun saveAppbarExpanded(enabled: Boolean) {
  ServiceLocator.getAppSettings()
  DataStoreManager.saveBoolean("appbar_expanded", enabled)
}
