package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs block each time owner is started, cancelling it when owner stops, until owner is destroyed. */
suspend fun runWhileActive(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)

/** The coroutine scope of a lifecycle, cancelled when it is destroyed. */
fun scopeFor(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope

/** Whether packageName is this app or its base package (LocaleUtils2.isOwnPackage). */
fun Context.isOwnPackage(packageName: String): Boolean = LocaleUtils2.isOwnPackage(this, packageName)

/** The maker's apps a launch offer counts (PackageSets.superAppPackages). */
object PromoPackages {
    @Suppress("UNCHECKED_CAST")
    val list: Set<String>
        get() = PackageSets.superAppPackages as Set<String>
}
