package unnamed

import android.content.DialogInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The positive button of the browser menu sheet's incognito dialog: it stores the opposite of the
 * state the dialog was built for (as MainActivity's incognito dialog does), through the given
 * suspending setter, on the owner's lifecycle scope.
 */
class IncognitoConfirmListener(
    @JvmField val owner: LifecycleOwner,
    @JvmField val setIncognito: suspend (Boolean) -> Any?,
    @JvmField val enabled: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        owner.lifecycleScope.launch { setIncognito(!enabled) }
    }
}
