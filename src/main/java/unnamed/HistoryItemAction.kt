package unnamed

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity
import kotlinx.coroutines.launch

/**
 * A history row's action: kind 0 opens the page in the browser (the "url" extra QuickSearchActivity
 * opens in a new tab), kind 1 removes the entry (HistoryActivity.removeItem).
 */
class HistoryItemAction(private val activity: HistoryActivity, private val kind: Int) : (HistoryItem) -> Unit {
    override fun invoke(item: HistoryItem) {
        if (kind == 0) {
            activity.startActivity(Intent(activity, QuickSearchActivity::class.java).putExtra("url", item.url))
        } else {
            activity.lifecycleScope.launch { activity.removeItem(item) }
        }
    }
}
