/*
 * Inflates the incognito screen and keeps its ad container and incognito switch in a BufferPool
 * binding, which lives from onCreateView to onDestroyView. IncognitoStateCoroutine is launched
 * with this fragment once when the view is created and again on every resume. setIncognitoEnabled
 * stores the "incognito" preference and then starts or stops IncognitoService. Starting needs
 * overlay permission: without it, the user is sent to the system settings and the switch and
 * preference go back to off.
 */
package com.torlelio.superapp.features.devicecare.fragment.security

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.torlelio.nextui.elements.Switch
import com.torlelio.superapp.R
import com.torlelio.superapp.features.devicecare.work.service.IncognitoService
import kotlinx.coroutines.launch
import np.NPFog
import unnamed.AdPresenter as ActivityNavigator
import androidx.fragment.app.Fragment
import unnamed.BufferPool
import unnamed.DirectServiceCommands
import unnamed.Failures
import unnamed.FlagFactory
import unnamed.IncognitoStateCoroutine
import unnamed.DataStoreManager as PrefsStore
import unnamed.ServiceCommandDispatcher
import unnamed.ServiceLocator
import unnamed.ViewLookup

class IncognitoFragment : Fragment() {

    val viewCleaner = ActivityNavigator(6.toByte())
    /**
     * Non-null only between a successful onCreateView and onDestroyView; onDestroyView and
     * enableSwitch dereference it with !!.
     */
    var binding: BufferPool? = null
    /**
     * True only while setSwitchChecked is changing the switch itself, so the flag separates
     * code-driven changes from user taps.
     */
    var ignoreSwitchChange = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentView = inflater.inflate(NPFog.d(2092698625), container, false)
        // Holds the ID of the view being checked, so the failure message names the first required
        // view that is missing.
        var missingId = R.id.adviewLayout
        val adviewLayout = ViewLookup.findChildViewById(fragmentView, R.id.adviewLayout) as FrameLayout?
        if (adviewLayout != null) {
            missingId = R.id.content
            // The content layout must be present, but it is not stored in the binding.
            if (ViewLookup.findChildViewById(fragmentView, R.id.content) as LinearLayout? != null) {
                missingId = R.id.incognito_mode
                val incognitoMode = ViewLookup.findChildViewById(fragmentView, R.id.incognito_mode) as Switch?
                if (incognitoMode != null) {
                    val rootView = fragmentView as NestedScrollView
                    val newBinding = BufferPool()
                    newBinding.adviewLayout = adviewLayout
                    newBinding.incognitoMode = incognitoMode
                    binding = newBinding
                    return rootView
                }
            }
        }
        // Reached when any of the three required views is absent.
        Failures.fail("Missing required view with ID: " + fragmentView.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        // Runs before binding is cleared, because the ad container is reached through it.
        viewCleaner.destroyAdView(binding!!.adviewLayout as FrameLayout)
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched with byte 1 once per created view; onResume launches the same coroutine with 0.
        lifecycleScope.launch(block = IncognitoStateCoroutine(this, null, 1.toByte()))
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(block = IncognitoStateCoroutine(this, null, 0.toByte()))
    }


    suspend fun setIncognitoEnabled(enabled: Boolean) {
        ServiceLocator.getReminderSettings()
        // The preference is written before the permission check, so the fallback branch below has
        // to overwrite it.
        PrefsStore.saveBoolean("incognito", enabled)
        if (enabled) {
            if (Settings.canDrawOverlays(context)) {
                DirectServiceCommands.startForeground(requireContext(), IncognitoService::class.java, "com.torlelio.superapp.action.start_service")
            } else {
                // Opens the system overlay-permission screen for this app's package, since the
                // service is started only when overlays are allowed.
                startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${requireContext().packageName}")
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                // Reverts both the switch and the stored preference to false, so the saved state
                // matches a service that was never started.
                setSwitchChecked(false)
                ServiceLocator.getReminderSettings()
                PrefsStore.saveBoolean("incognito", false)
            }
        } else {
            val context = requireContext()
            // Any exception from the dispatcher is captured here; a null error means the stop
            // command went through without a fallback.
            val error = runCatching {
                ServiceCommandDispatcher.sendCommand(
                    "devicecare.incognito.command",
                    "com.torlelio.superapp.action.stop_service"
                )
            }.exceptionOrNull()
            if (error != null) {
                Log.e(
                    "DeviceCareServiceManagement",
                    "disableIncognitoService: failed, falling back to direct service stop",
                    error
                )
                // Fall back to sending the stop command straight to the service
                if (!DirectServiceCommands.send(
                        context,
                        IncognitoService::class.java,
                        "com.torlelio.superapp.action.stop_service"
                    )
                ) {
                    // A failed direct send is only logged, and the method returns normally.
                    Log.w(
                        "DeviceCareServiceManagement",
                        "dispatchDirectServiceCommand: ignored failed command for IncognitoService action=com.torlelio.superapp.action.stop_service"
                    )
                }
            }
        }
    }

    fun setSwitchChecked(checked: Boolean) {
        binding?.let {
            val incognitoSwitch = it.incognitoMode as Switch
            // Nothing happens when the switch already shows the wanted state.
            if (incognitoSwitch.isChecked != checked) {
                ignoreSwitchChange = true
                incognitoSwitch.isChecked = checked
                ignoreSwitchChange = false
            }
        }
    }

    /**
     * Restores the switch to clickable, focusable and fully opaque; it throws if called while
     * binding is null.
     */
    fun enableSwitch() {
        (binding!!.incognitoMode as Switch).isClickable = true
        (binding!!.incognitoMode as Switch).isFocusable = true
        (binding!!.incognitoMode as Switch).alpha = 1f
    }

    fun isViewReady(): Boolean {
        // binding is checked first, so viewLifecycleOwner is not read when no view exists, a case
        // where that getter throws.
        return binding != null && isAdded &&
            viewLifecycleOwner.lifecycle.currentState >= Lifecycle.State.CREATED
    }

}
