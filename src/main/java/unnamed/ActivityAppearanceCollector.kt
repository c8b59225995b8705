package unnamed

import com.torlelio.superapp.app.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The activity's appearance collector (ActivityStartupCheck mode 0): each appearance preferences
 * value is applied to the activity and then to its fragments. Split out of the R8-merged
 * FlowCollectorTask (its kind 0, same body), whose other kinds are copies of DataStore and Firebase
 * Sessions internals the app never builds.
 */
class ActivityAppearanceCollector(private val activity: BaseActivity) : FlowCollector<DataFlow> {
    override suspend fun emit(value: DataFlow) {
        AppearanceRuntime.INSTANCE.applyToActivity(activity, value)
        BaseActivity.applyToFragments(activity.supportFragmentManager, value)
    }
}
