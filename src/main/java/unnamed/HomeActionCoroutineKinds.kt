package unnamed

import androidx.lifecycle.lifecycleScope
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.features.mainhub.MainActivity
import kotlinx.coroutines.launch

/**
 * The kinds of HomeActionCoroutine that nothing in the tree builds, moved here whole (the same lines): kind 1 (a
 * refresh host's task runner, awaited) and the default branch (the main screen's dialogs host, then MainActivity's
 * data refresh). The tree builds HomeActionCoroutine with kinds 2 (the home menu editor), 3 (the file manager's
 * move/copy paste) and the quick search menu's form (ToolbarMenuController.launchUpdate); RefreshHost and
 * MainDialogsHost exist nowhere. HomeActionCoroutine throws "moved to HomeActionCoroutineKinds" for these.
 * Not in compile-list.txt: it stays out of the build, since those classes exist nowhere.
 */
class HomeActionCoroutineKinds(
    private val kind: Byte,
    private val cancelable: Boolean = false,
    private val target: Any? = null,
    private val arg: Any? = null,
) {
    suspend fun run(): Any? {
        when (kind) {
            1.toByte() -> {
                // Only kind 1 returns a result, the awaited task output; every other kind returns
                // Unit.
                val pending = (target as RefreshHost).taskRunner().submit(
                    arg as LinkedHashSet<String>,
                    cancelable
                )
                return pending.await()
            }
            else -> {
                val host = target as MainDialogsHost
                // The host receives the inverse of cancelable.
                host.invoke(!cancelable)
                val activity = arg as BaseActivity
                activity.lifecycleScope.launch {
                    (activity as MainActivity).refreshData(false)
                }
            }
        }
        return Unit
    }
}
