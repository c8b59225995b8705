/*
 * Shows a scrolling screen of device details with an ad frame. onCreateView inflates the layout
 * and looks up every required child into a binding, throwing if one is absent. onViewCreated hides
 * the battery and network cards on television-mode devices, starts the info load and shows the ad
 * in adviewLayout. loadDeviceInfo builds a sample on the IO dispatcher and hands it, with this
 * fragment, to a task run on the main thread that fills the rows. onDestroyView releases the ad
 * before clearing the binding, so the binding is null whenever no view exists.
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
import com.torlelio.nextui.elements.CardView
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.nextui.elements.TextView
import com.torlelio.superapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdPresenter
import androidx.fragment.app.Fragment
import unnamed.DeviceInfoBinding
import unnamed.MemoryStatsCollector
import unnamed.DynamicInfoSample
import unnamed.LoadCategoriesTask

class DeviceInfoFragment : Fragment() {

    @JvmField var binding: DeviceInfoBinding? = null
    /**
     * Belongs to the fragment rather than its view, so the same instance shows the ad in
     * onViewCreated and destroys it in onDestroyView, each time the view is recreated.
     */
    val bindingReleaser = AdPresenter(6) // Manager for Ads

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_devicecare_deviceinfo, container, false)
        // Binds every required child view; the first missing one is reported below
        var id = R.id.adviewLayout
        // Each lookup first stores its id, and a null result leaves the run block through
        // return@bind. That skips the return below and reaches the throw while id still names the
        // missing view. Example: if battery_health is absent, the four lookups before it succeed,
        // id holds R.id.battery_health, and the message names that resource.
        run bind@{
            val adviewLayout = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = R.id.battery_capacity
            val batteryCapacity = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.battery_card
            val batteryCard = ViewBindings.findChildViewById<CardView>(view, id) ?: return@bind
            id = R.id.battery_health
            val batteryHealth = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.battery_level
            val batteryLevel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.battery_technology
            val batteryTechnology = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.battery_voltage
            val batteryVoltage = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.brand
            val brand = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.brand_logo
            val brandLogo = ViewBindings.findChildViewById<ShapeableImageView>(view, id) ?: return@bind
            id = R.id.content
            // Checked for presence only: the binding takes no LinearLayout, but a missing content
            // view still aborts inflation.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.cpu_freq
            val cpuFreq = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.cpu_model
            val cpuModel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.cpu_temp
            val cpuTemp = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.cpu_vendor_logo
            val cpuVendorLogo = ViewBindings.findChildViewById<ShapeableImageView>(view, id) ?: return@bind
            id = R.id.device_fingerprint
            val deviceFingerprint = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.device_model
            val deviceModel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.display_dpi
            val displayDpi = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.display_resolution
            val displayResolution = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.display_size
            val displaySize = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.external_storage
            val externalStorage = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.gms_version
            val gmsVersion = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.hardware
            val hardware = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.internal_storage
            val internalStorage = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.mac_address
            val macAddress = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.manufacturer
            val manufacturer = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.memory
            val memory = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.mobile_operator
            val mobileOperator = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.network_card
            val networkCard = ViewBindings.findChildViewById<CardView>(view, id) ?: return@bind
            id = R.id.os_full_version
            val osFullVersion = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.os_version
            val osVersion = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.product_name
            val productName = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.refresh_rate
            val refreshRate = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.screen_type
            val screenType = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.sdk_version
            val sdkVersion = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.security_patch_version
            val securityPatchVersion = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.soc_model
            val socModel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.supported_abis
            val supportedAbis = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            // If the layout's root is not a NestedScrollView, this cast throws ClassCastException
            // instead of the NullPointerException below.
            val root = view as NestedScrollView
            binding = DeviceInfoBinding(
                root,
                adviewLayout, batteryCapacity, batteryCard, batteryHealth, batteryLevel,
                batteryTechnology, batteryVoltage, brand, brandLogo, cpuFreq,
                cpuModel, cpuTemp, cpuVendorLogo, deviceFingerprint, deviceModel,
                displayDpi, displayResolution, displaySize, externalStorage, gmsVersion,
                hardware, internalStorage, macAddress, manufacturer, memory,
                mobileOperator, networkCard, osFullVersion, osVersion, productName,
                refreshRate, screenType, sdkVersion, securityPatchVersion, socModel,
                supportedAbis
            )
            return root
        }
        // Reached only after a lookup returned null; getResourceName turns the integer id into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Destroys the ad in adviewLayout first, while binding still references it. It then lets the
     * superclass tear down and finally nulls binding, so the null check in loadDeviceInfo returns
     * early from then on.
     */
    override fun onDestroyView() {
        // --- Override this method to destroy ad. ---
        bindingReleaser.destroyAdView(binding!!.adviewLayout)
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mode is read once per view creation. GONE removes the battery and network cards from
        // layout entirely, not just from sight.
        val uiModeManager = requireActivity().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val isTelevision = uiModeManager.currentModeType == UI_MODE_TYPE_TELEVISION
        if(isTelevision) {
            binding!!.apply {
                batteryCard.visibility = View.GONE
                networkCard.visibility = View.GONE
            }
        }
        // Launched in the fragment's own lifecycleScope, not the view's, so this load follows the
        // fragment's lifetime rather than the current view's.
        lifecycleScope.launch { loadDeviceInfo() }
        // With no host activity, the ad request is skipped.
        val activity = activity ?: return
        // The view lifecycle scope cancels the ad coroutine when the view is destroyed. binding!!
        // relies on onCreateView having set it, since a failed lookup throws before this method
        // runs.
        viewLifecycleOwner.lifecycleScope.launch {
            bindingReleaser.showAd(
                context = activity,
                viewGroup = binding!!.adviewLayout
            )
        }
    }

    /**
     * Returns silently if there is no binding or the fragment is detached and has no context. The
     * collector is given the application context, not the activity.
     */
    suspend fun loadDeviceInfo() {
        if (binding == null) return
        val appContext = context?.applicationContext ?: return

        // The result of invokeSuspend(Unit) is cast to DynamicInfoSample?, so another result type
        // throws. A null sample ends the method with no change to the views.
        val info = withContext(Dispatchers.IO) {
            // Kind 2 is the device info reading (a DynamicInfoSample).
            MemoryStatsCollector(appContext, null, 2).invokeSuspend(Unit) as DynamicInfoSample?
        } ?: return

        // The task receives this fragment and the sample and runs on the main dispatcher, where
        // view writes are allowed.
        withContext(Dispatchers.Main) {
            // Read again after the IO switch, since the view may have been destroyed meanwhile. A
            // null binding skips the update.
            // LoadCategoriesTask kind 20 writes the CPU, memory and storage rows from the sample;
            // the sample has no operator, MAC address or screen values, so those rows keep their text.
            LoadCategoriesTask(this@DeviceInfoFragment, info, null, 20).invokeSuspend(Unit)
        }
    }
}
