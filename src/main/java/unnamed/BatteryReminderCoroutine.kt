package unnamed

import com.torlelio.superapp.features.devicecare.fragment.BatteryFragment

/**
 * Applies the battery reminder state for [forceReload].
 */
private suspend fun applyBatteryReminder(self: BatteryFragment, forceReload: Boolean) {
        self.applyReminderState(forceReload)
}

/**
 * Turning the battery reminder on asks non-premium users for a rewarded ad while the
 * remote switch is on and the feature is not unlocked yet; the switch is reset meanwhile.
 * Otherwise the reminder state is applied directly.
 */
private suspend fun runBatteryReminder(self: BatteryFragment, forceReload: Boolean) {
        // The ad gate applies only when turning the reminder on, with the remote switch on, for
        // non-premium users not yet unlocked.
        val enabled = forceReload && AdsInitializer.isEnabled() && !ServiceLocator.getPremiumLicenseManager().computePremiumAccess()
                && !RewardedUnlockState.isRewardedUnlocked("device_care_battery_reminder")
        if (enabled) {
            // The switch stays off; the ad callback only records the unlock, so the state is not
            // applied here.
            self.setReminderChecked(false)
            self.adHelper.showRewardedAd(
                self.requireActivity(),
                null
            ) { if (it is RewardedResult.Reward) RewardedUnlockState.unlockRewarded("device_care_battery_reminder") }
        } else {
            self.applyReminderState(forceReload)
        }
}
