package unnamed
// Kept out of the build (compile-list.txt): nothing in the tree builds or calls CpuFragmentUpdateLambda (grepped in session 8, after the
// 04:05 merge); its body reads members written nowhere. It waits for a caller before anyone fills its gaps.

import com.torlelio.nextui.elements.CardView
import com.torlelio.superapp.features.devicecare.fragment.CpuFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CpuFragmentUpdateLambda(
        private val fragment: CpuFragment,
        completion: Continuation<Unit>?,
        private val variant: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0.toByte()) {
            val ctx = fragment.requireContext()
            // Stats poll every 2000 ms on low-RAM devices and every 1000 ms otherwise.
            val interval = if (FontCompat.isLowRamDevice(ctx)) 2000L else 1000L
            LifecycleExtensions.repeatWhileStarted(
                    fragment.viewLifecycleOwner,
                    CpuStatsRefresher(fragment, interval, null, 0.toByte())
            )
        } else {
            val hide = ServiceLocator.getReminderSettings().isCardHidden()
            // Visibility 8 is View.GONE and 0 is View.VISIBLE.
            if (hide) {
                (fragment.binding.liquidGlass as CardView).setVisibility(8)
            } else {
                (fragment.binding.liquidGlass as CardView).setVisibility(0)
            }
            // Variant 0 runs in the view lifecycle scope, so polling stops when the fragment's
            // view is destroyed.
            LifecycleExtensions.scopeOf(fragment.viewLifecycleOwner.lifecycle)
                    .launch(block = CpuFragmentUpdateLambda(fragment, null, 0.toByte()))
            fragment.adHelper.attach(
                    lifecycleOwner = fragment.viewLifecycleOwner,
                    adPlacement = AdPlacement.DEVICE_CARE_CPU
            )
            fragment.adHelper.loadAd(
                    visibilityGate = CpuVisibilityAction(fragment, 0.toByte()),
                    onAdLoadedUi = CpuVisibilityAction(fragment, 1.toByte())
            )
        }
    }
}
