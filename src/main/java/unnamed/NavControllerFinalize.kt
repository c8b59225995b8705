package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

/**
 * DeviceCareActivity.onCreate's step after it navigates to the destination its intent asks for: the
 * fragment transaction that navigation queued runs now, so the host holds the destination's fragment before the
 * toolbar and listeners below are set up from it.
 * GUESS: the name and the place (right after navigate) are all that show; nothing else in the tree calls it.
 */
fun NavController.finalizeNavigation() {
    (context as? FragmentActivity)?.supportFragmentManager?.let { manager ->
        manager.executePendingTransactions()
        manager.fragments.forEach { it.childFragmentManager.executePendingTransactions() }
    }
}
