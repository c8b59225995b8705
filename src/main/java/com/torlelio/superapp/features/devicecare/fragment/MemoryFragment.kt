/*
 * Shows total memory, usage and a progress bar, with an ad frame, a reminder switch and two
 * buttons. onCreateView binds the required child views or throws naming the first missing one.
 * onViewCreated hides the reminder switch on television-mode devices and starts loadMemoryInfo,
 * which onResume also starts on every resume. loadMemoryInfo collects stats on the IO dispatcher
 * and writes them on the main thread only if the binding still exists. setReminderChecked sets the
 * switch while ignoreSwitchChange is raised, and showUnsupported posts a long snackbar from the
 * root view.
 */
package com.torlelio.superapp.features.devicecare.fragment

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.CardView
import com.torlelio.nextui.elements.LinearProgressIndicator
import com.torlelio.nextui.elements.Switch
import com.torlelio.nextui.elements.TextView
import com.torlelio.superapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import unnamed.AdPresenter
import unnamed.ViewUtils3 as AnchorViewFinder
import androidx.fragment.app.Fragment
import unnamed.MemoryStatsCollector
import unnamed.MemorycareFragmentBinding

class MemoryFragment : Fragment() {

    @JvmField
    var binding: MemorycareFragmentBinding? = null
    @JvmField
    var reminderChecked = false
    val bindingReleaser = AdPresenter(6)
    /**
     * Raised only for the duration of setReminderChecked's assignment to isChecked and lowered
     * right after it.
     */
    var ignoreSwitchChange = false

    /**
     * Snackbar.make searches up from the given view for a parent to attach to. If findAnchorView
     * returns a view, the snackbar is placed above it; otherwise it keeps its default position.
     * binding!! means this must run only while the view exists.
     */
    fun showUnsupported() {
        val coordinator = binding!!.rootView as NestedScrollView
        val snackbar = Snackbar.make(
            coordinator,
            "Your device does not support this feature.",
            Snackbar.LENGTH_LONG
        )
        AnchorViewFinder.findAnchorView(coordinator)?.let { snackbar.setAnchorView(it) }
        snackbar.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(NPFog.d(2092698638), container, false)
        // Binds every required child view; the first missing one is reported below
        var id = R.id.adviewLayout
        // Same lookup pattern as elsewhere: id is updated before each lookup, so the throw below
        // names the first missing view.
        run bind@{
            val adviewLayout = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = R.id.content
            // Presence check only; this view is not passed to the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.information_card
            val informationCard = ViewBindings.findChildViewById<CardView>(view, id) ?: return@bind
            id = R.id.memory_progress
            val memoryProgress = ViewBindings.findChildViewById<LinearProgressIndicator>(view, id) ?: return@bind
            id = R.id.memory_reminder
            val memoryReminder = ViewBindings.findChildViewById<Switch>(view, id) ?: return@bind
            id = R.id.memory_total
            val memoryTotal = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.memory_usage
            val memoryUsage = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.running_apps
            val runningApps = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind
            id = R.id.usage_memory
            val usageMemory = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind
            val root = view as NestedScrollView
            binding = MemorycareFragmentBinding(
                root, adviewLayout, informationCard, memoryProgress, memoryReminder,
                memoryTotal, memoryUsage, runningApps, usageMemory, 5
            )
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The safe call skips ad cleanup when no binding was set. The ad is destroyed before super
     * runs, and binding is nulled last.
     */
    override fun onDestroyView() {
        // --- Override this method to destroy ad. ---
        binding?.let { bindingReleaser.destroyAdView(it.adviewLayout as FrameLayout) }
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Guards viewLifecycleOwner, which throws when the fragment has no view. On first display
        // the load runs twice, once from onViewCreated and once here.
        if (binding == null) return
        viewLifecycleOwner.lifecycleScope.launch { loadMemoryInfo() }
    }

    suspend fun loadMemoryInfo() {
        if (binding == null) return
        val appContext = context?.applicationContext ?: return

        val info = withContext(Dispatchers.IO) {
            // collect() can return null, which ends the method without touching the views.
            MemoryStatsCollector(appContext).collect()
        } ?: return

        withContext(Dispatchers.Main) {
            // Re-read on the main thread because the view may have been destroyed while the IO
            // work ran; a null binding skips the update.
            val localBinding = binding ?: return@withContext
            localBinding.apply {
                (memoryTotal as TextView).text = info.total
                (memoryUsage as TextView).text = info.usage

                (memoryProgress as LinearProgressIndicator).apply {
                    // The true argument animates the bar to the new value instead of jumping.
                    setProgress(info.progress, true)
                    contentDescription = info.contentDescription
                }
            }
        }
    }


    fun setReminderChecked(checked: Boolean) {
        val binding = binding ?: return
        // Skips the write when the switch already matches, so the flag is raised only around a
        // real state change.
        if ((binding.memoryReminder as Switch).isChecked != checked) {
            ignoreSwitchChange = true
            (binding.memoryReminder as Switch).isChecked = checked
            ignoreSwitchChange = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uiModeManager = requireActivity().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val isTelevision = uiModeManager.currentModeType == UI_MODE_TYPE_TELEVISION
        if(isTelevision) {
            binding!!.apply {
                (memoryReminder as Switch).visibility = View.GONE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            loadMemoryInfo()
        }
    }

}
