package unnamed

import android.content.Context
import com.torlelio.superapp.app.BaseApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The parts StartupTask2 calls that stand in no file, written from that one caller with only the
 * members it calls.
 */

/** "quicksearch.download.transfer": hands the transfer on to the project's download start. */
object TransferExecutor {
    suspend fun transfer(application: BaseApplication, payload: DownloadTransferPayload): JobResult =
        DownloadStartCoroutine(application, payload).run()
}

/** The incognito start-up policy (task 7); its body stands in no file; nothing in its caller says more. */
object IncognitoPolicy {
    fun apply(context: Context) = Unit
}

/** Task 7's background step, launched on IO; its body stands in no file; nothing in its caller says more. */
class IncognitoStartupBlock(private val kind: Int, private val completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/**
 * Stores a verified licence entitlement (task 8). PlusAppChecker.verify refuses every token, so
 * nothing reaches it; its body stands in no file, so it stores nothing and reports inactive.
 */
object LicenseActivator {
    fun activate(context: Context, entitlement: Any): Boolean = false
}
