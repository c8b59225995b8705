package unnamed

import androidx.lifecycle.ViewModel

/**
 * Device Care's activity-scoped view model (from DeviceCareActivity's calls).
 * - shouldEnable(): the reminder work is wanted: a reminder is on (ReminderSettings.hasAnyReminder, the rule the
 *   battery and storage screens rebuild the service state with on resume).
 * - shouldRefresh(): the incognito overlay is on (ReminderSettings.isIncognitoShown), so the activity restarts its
 *   service (applyServiceState).
 * - locked / reset(): the biometric lock of the screen; reset() is called once the content is shown again (showContent),
 *   ActivityStateSuspendLambda locks on pause and shows the lock on resume. It survives a configuration change.
 * GUESS: which predicate each of the two names stands for (ReminderSettings holds exactly these two), and that the
 * lock state lives here (reset is the one member showContent calls).
 */
class DeviceCareViewModel : ViewModel() {
    @JvmField var locked: Boolean = false

    fun shouldEnable(): Boolean = ServiceLocator.getReminderSettings().hasAnyReminder()

    fun shouldRefresh(): Boolean = ServiceLocator.getReminderSettings().isIncognitoShown()

    fun reset() {
        locked = false
    }
}
