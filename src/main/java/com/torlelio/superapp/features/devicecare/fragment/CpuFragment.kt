/*
 * Inflates the CPU screen and binds its views the same way, with a missingId check. It then polls
 * CPU data about every 1.2 s until the binding is cleared. Each poll reads CPU info from
 * DeviceCareModule on the IO dispatcher and renders it with DeviceCareModule.showCpuInfo on the
 * main dispatcher into the current binding. onDestroyView releases the banner ad and nulls the
 * binding, which ends the polling loop.
 */
package com.torlelio.superapp.features.devicecare.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.torlelio.nextui.elements.CardView
import com.torlelio.nextui.elements.LinearProgressIndicator
import com.torlelio.nextui.elements.TextView
import com.torlelio.superapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import unnamed.AdPresenter as AdViewHelper
import androidx.fragment.app.Fragment
import unnamed.DeviceCareModule
import unnamed.ExceptionHelper
import unnamed.FragmentBinding

class CpuFragment : Fragment() {

    // ViewBinding backing field
    @JvmField var _binding: FragmentBinding? = null

    // Non-null accessor for cleaner code after view creation
    private val binding: FragmentBinding get() = _binding!!

    @JvmField
    val adHelper = AdViewHelper(6.toByte())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(NPFog.d(2092698626), container, false)
        // Look up every required child view; on the first missing one, missingId names it
        var missingId = R.id.adviewLayout
        // Each lookup sets missingId first, so a break leaves missingId holding the id that was
        // not found. content is only checked for presence.
        bind@ do {
            val adviewLayout = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.adviewLayout)
                ?: break@bind
            missingId = R.id.content
            ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.content) ?: break@bind
            missingId = R.id.cpu_freq
            val cpuFreq = ViewBindings.findChildViewById<LinearProgressIndicator>(rootView, R.id.cpu_freq)
                ?: break@bind
            missingId = R.id.cpu_freq_txt
            val cpuFreqTxt = ViewBindings.findChildViewById<TextView>(rootView, R.id.cpu_freq_txt)
                ?: break@bind
            missingId = R.id.cpu_temp
            val cpuTemp = ViewBindings.findChildViewById<LinearProgressIndicator>(rootView, R.id.cpu_temp)
                ?: break@bind
            missingId = R.id.cpu_temp_txt
            val cpuTempTxt = ViewBindings.findChildViewById<TextView>(rootView, R.id.cpu_temp_txt)
                ?: break@bind
            missingId = R.id.cpu_usage
            val cpuUsage = ViewBindings.findChildViewById<LinearProgressIndicator>(rootView, R.id.cpu_usage)
                ?: break@bind
            missingId = R.id.cpu_usage_txt
            val cpuUsageTxt = ViewBindings.findChildViewById<TextView>(rootView, R.id.cpu_usage_txt)
                ?: break@bind
            missingId = R.id.information_card
            val informationCard = ViewBindings.findChildViewById<CardView>(rootView, R.id.information_card)
                ?: break@bind

            val root = rootView as NestedScrollView
            // Views are passed by position and must match the FragmentBinding constructor order.
            _binding = FragmentBinding(
                root, adviewLayout, cpuFreq, cpuFreqTxt, cpuTemp, cpuTempTxt, cpuUsage, cpuUsageTxt, informationCard
            )
            return root
        } while (false)

        // Reached only through a break; reports the missing view's resource name and returns no
        // view.
        ExceptionHelper.fail("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {

        // Release the banner ad view
        val adContainer = binding.adviewLayout as FrameLayout
        // The ad is released before super.onDestroyView, while the binding and its container are
        // still set.
        adHelper.destroyAdView(adContainer)
        super.onDestroyView()
        _binding = null   // Prevent memory leaks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the fragment's lifecycleScope rather than the view's, so the loop ends on the
        // _binding check once onDestroyView nulls it. Each cycle takes the load time plus 1200 ms,
        // e.g. a 100 ms load gives about 1.3 s per update.
        lifecycleScope.launch {

            while (isActive && _binding != null) {
                loadCpuInfo()
                delay(1200L) // Update interval
            }
        }
    }

    private suspend fun loadCpuInfo() {
        // Skips the IO read when the view is already gone.
        if (_binding == null) return

        // The CPU read runs on the IO dispatcher so the main thread is not blocked.
        val cpuInfo = withContext(Dispatchers.IO) {
            DeviceCareModule.getCpuInfo()
        }

        // Update UI only if binding still active
        withContext(Dispatchers.Main) {
            // The binding is checked again because the view may have been destroyed during the IO
            // read.
            _binding?.let { currentBinding -> DeviceCareModule.showCpuInfo(currentBinding, cpuInfo) }
        }
    }
}
