package unnamed

import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Device care reminders: enabling queues the periodic and the immediate reminder work, disabling cancels both. */
@RunWith(RobolectricTestRunner::class)
class ReminderSettingsTest {
    @Test
    fun enableQueuesBothRemindersAndDisableCancelsThem() {
        val context = RuntimeEnvironment.getApplication()
        // The host starts the manifest's start-up provider, as the system does before the app runs (unless the
        // app's start, OneSignal's notification restore, has already set WorkManager up in this process).
        runCatching { Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torlelio.superapp.androidx-startup") }
        ReminderSettings.enable(context)
        val workManager = WorkManager.getInstance(context)
        fun state(name: String) = workManager.getWorkInfosForUniqueWork(name).get().single().state
        assertEquals(WorkInfo.State.ENQUEUED, state("device-care-reminders-periodic"))
        ReminderSettings.disable(context)
        assertEquals(WorkInfo.State.CANCELLED, state("device-care-reminders-periodic"))
        assertEquals(WorkInfo.State.CANCELLED, state("device-care-reminders-immediate"))
    }
}
