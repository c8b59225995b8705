package unnamed

import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer

/** A configuration listener a tab added to its activity, to be removed from that same activity. */
class ActivityListenerRegistration(@JvmField var activity: ComponentActivity?, @JvmField val listener: Consumer<Configuration>) {
    @JvmField var registered = false

    fun register() {
        activity?.addOnConfigurationChangedListener(listener)
        registered = true
    }
}
