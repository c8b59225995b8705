/*
 * Shows a back-camera preview with frame analysis for barcode scanning, plus a torch chip and zoom
 * buttons. onCreateView checks the required child views and builds the binding. onViewCreated
 * launches startCamera, which waits for the camera provider and hands off to bindCamera; that
 * method creates the scanner client, binds the preview and analysis use cases, and wires the zoom
 * and torch listeners. onStop and onDestroyView clear the analyzer and unbind the camera, onStart
 * binds again through startScanning, and onDestroy closes the client and the executor. Torch state
 * lives in an activity-scoped view model, and a scanner that cannot be created leads to a retry
 * offer through handleScannerUnavailable.
 */
package com.torlelio.superapp.features.barcodescanner.fragment
import androidx.viewbinding.ViewBindings

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.ButtonToggleGroup
import com.torlelio.nextui.elements.Chip
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import np.NPFog
import unnamed.BarcodeScannerBinding
import unnamed.BarcodeScannerCallbacks
import unnamed.BarcodeScannerFactory
import unnamed.BarcodeScannerViewModel
import androidx.fragment.app.Fragment
import unnamed.EmptyStateHandler
import unnamed.BarcodeScannerClient
import unnamed.ScannerFormatOptions
import androidx.core.view.ViewCompat

class BarcodeScannerHomeFragment : Fragment() {

    /**
     * Non-null only from a successful onCreateView until onDestroyView; the asynchronous paths
     * check it before touching views.
     */
    private var binding: BarcodeScannerBinding? = null

    // Camera/scan lifecycle
    @JvmField var camera: CameraControl? = null
    @JvmField var cameraProvider: ProcessCameraProvider? = null
    @JvmField var imageAnalysis: ImageAnalysis? = null
    /**
     * Single thread, so frames are analysed one at a time off the main thread; startScanning
     * replaces it if onDestroy has shut it down.
     */
    private var analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    // Barcode scanner client
    @JvmField var imageReader: BarcodeScannerClient? = null

    // scanning state
    @JvmField val isScanning = AtomicBoolean(true)
    @JvmField val isStarted = AtomicBoolean(false)
    private var pendingCode: Int? = null

    /**
     * Scoped to the activity, so the torch setting survives this fragment's view being recreated.
     */
    private val viewModel: BarcodeScannerViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the container only supplies layout parameters.
        val rootView = inflater.inflate(NPFog.d(2092698874), container, false)

        // Each required child is looked up in turn; the first missing one is reported
        var missingId = com.torlelio.superapp.R.id.cameraView
        val cameraView = ViewBindings.findChildViewById<View>(rootView, com.torlelio.superapp.R.id.cameraView) as PreviewView?
        if (cameraView != null) {
            missingId = com.torlelio.superapp.R.id.flashlight_toggle
            val flashlight = ViewBindings.findChildViewById<View>(rootView, com.torlelio.superapp.R.id.flashlight_toggle) as Chip?
            if (flashlight != null) {
                missingId = com.torlelio.superapp.R.id.one
                // The three zoom buttons are only checked for presence and are not kept in the
                // binding; the zoom listener later tells them apart by their checked id.
                if (ViewBindings.findChildViewById<View>(rootView, com.torlelio.superapp.R.id.one) as Button? != null) {
                    missingId = com.torlelio.superapp.R.id.three
                    if (ViewBindings.findChildViewById<View>(rootView, com.torlelio.superapp.R.id.three) as Button? != null) {
                        missingId = com.torlelio.superapp.R.id.two
                        if (ViewBindings.findChildViewById<View>(rootView, com.torlelio.superapp.R.id.two) as Button? != null) {
                            missingId = com.torlelio.superapp.R.id.zoom_controls
                            val zoomGroup =
                                ViewBindings.findChildViewById<View>(rootView, com.torlelio.superapp.R.id.zoom_controls) as ButtonToggleGroup?
                            if (zoomGroup != null) {
                                // A layout whose root is not a CoordinatorLayout throws
                                // ClassCastException here.
                                val root = rootView as CoordinatorLayout
                                binding = BarcodeScannerBinding(
                                    root,
                                    cameraView,
                                    flashlight,
                                    zoomGroup
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full "package:type/entry" form, so the message names the
        // missing view, e.g. one ending in "id/zoom_controls".
        val resName = rootView.resources.getResourceName(missingId)
        EmptyStateHandler.fail("Missing required view with ID: $resName")
        // With a null view the fragment gets no onViewCreated, so the camera is never started.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootView = binding!!.root as CoordinatorLayout
        // A separate BarcodeScannerCallbacks instance is created for the analyzer in bindCamera.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, BarcodeScannerCallbacks(this))
        (binding!!.root as CoordinatorLayout).requestApplyInsets()

        // Tied to the view lifecycle, so the coroutine is cancelled if the view is destroyed while
        // the provider is still being awaited.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            startCamera()
        }
    }

    private suspend fun startCamera() {
        // Without a host activity there is no context for the provider, so nothing is bound.
        val activity = activity ?: return

        // Obtain (or start initializing) the shared camera provider for this device
        val provider = ProcessCameraProvider.getInstance(activity).await()

        // The await can outlast the view or the attachment; unbindAll then releases every use case
        // the process-wide provider holds, and binding is skipped.
        if (binding == null || !isAdded) {
            provider.unbindAll()
            return
        }
        // Kept so onStart knows a provider exists and so teardown can unbind through it.
        cameraProvider = provider
        bindCamera(provider)
    }

    private fun bindCamera(provider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider((binding!!.cameraView as PreviewView).surfaceProvider)

        // 256: QR code format
        val options = ScannerFormatOptions(256)
        // Each start rebinds through this method, so the previous client is closed before a new
        // one replaces it.
        imageReader?.close()
        val scanner = try {
            BarcodeScannerFactory.create(options)
        } catch (e: Throwable) {
            // Catches any Throwable, errors included, and returns before any use case is bound.
            handleScannerUnavailable(e)
            return
        }
        imageReader = scanner

        // Only the newest frame is kept while the analyzer is busy.
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        analysis.setAnalyzer(analysisExecutor, BarcodeScannerCallbacks(this))
        imageAnalysis = analysis

        val selector = CameraSelector.DEFAULT_BACK_CAMERA
        try {
            // Clears earlier bindings first so the new preview and analysis do not collide with
            // those from a previous start.
            provider.unbindAll()
            // Bound to the fragment's own lifecycle, so CameraX stops the camera when the fragment
            // stops.
            val control = provider.bindToLifecycle(this, selector, preview, analysis).cameraControl
            camera = control
            control.enableTorch(viewModel.flashState.isOn.value as Boolean)
        } catch (e: Exception) {
            Log.e("BarcodeScannerHomeFragment", "startCamera: bind failed", e)
            // On failure no zoom or torch listener is attached in this pass.
            return
        }

        (binding!!.zoomControls as ButtonToggleGroup).addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                // Example: checking button "three" gives 3f; "one" or any other id falls to 1f.
                val ratio = when (checkedId) {
                    com.torlelio.superapp.R.id.two -> 2f
                    com.torlelio.superapp.R.id.three -> 3f
                    else -> 1f
                }
                // Unchecked events are ignored, so only the newly checked button sets the zoom.
                camera?.setZoomRatio(ratio)
            }
        }
        (binding!!.flashlightToggle as Chip).setOnClickListener {
            // Flips the view model's value rather than the chip's own state: off gives true, which
            // is stored and then sent to the torch.
            val enabled = !(viewModel.flashState.isOn.value as Boolean)
            viewModel.setFlashEnabled(enabled)
            camera?.enableTorch(enabled)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before teardown so the scanning flag already reads stopped.
        isScanning.set(false)
        try {
            imageAnalysis?.clearAnalyzer()
        } catch (_: Throwable) {
        }
        try {
            cameraProvider?.unbindAll()
        } catch (_: Throwable) {
        }
        // Nulled last so later asynchronous work sees the view as gone.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The client outlives the view and is released only when the fragment itself is
            // destroyed.
            imageReader?.close()
        } catch (_: Throwable) {
        }
        imageReader = null
        cameraProvider = null

        try {
            // Interrupts any analysis still running.
            analysisExecutor.shutdownNow()
        } catch (_: Throwable) {
        }
    }

    /**
     * On the first start cameraProvider is still null, so onViewCreated does the initial binding
     * instead.
     */
    override fun onStart() {
        super.onStart()
        // Use cases unbound in onStop are bound again once a provider has been obtained.
        if (cameraProvider != null) startScanning()
    }

    override fun onStop() {
        super.onStop()
        // Same teardown as onDestroyView, but binding and provider are kept so onStart can bind
        // again.
        isScanning.set(false)
        try {
            imageAnalysis?.clearAnalyzer()
        } catch (_: Throwable) {
        }
        try {
            cameraProvider?.unbindAll()
        } catch (_: Throwable) {
        }
        isStarted.set(false)
    }

    fun startScanning() {
        // Without a view there is nothing to preview into, so no restart is attempted.
        if (!isAdded || binding == null) return
        isScanning.set(true)

        if (analysisExecutor.isShutdown) {
            analysisExecutor = Executors.newSingleThreadExecutor()
        }

        // startCamera awaits the provider again and rebinds all use cases.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            startCamera()
        }
    }

    private fun handleScannerUnavailable(error: Throwable) {
        Log.e("BarcodeScannerHomeFragment", "handleScannerUnavailable: scanner unavailable", error)
        // Both flags are cleared because no scanner is active now.
        isScanning.set(false)
        isStarted.set(false)

        // Best-effort stop
        try {
            imageAnalysis?.clearAnalyzer()
        } catch (_: Throwable) {
        }
        try {
            cameraProvider?.unbindAll()
        } catch (_: Throwable) {
        }

        val hostActivity = activity
        val title = getString(NPFog.d(2091190345))
        val message = getString(NPFog.d(2091190344))
        val btnOk = getString(android.R.string.ok)
        // Shared by the dialog's OK button, its cancel path and the immediate retry below.
        val restart = { startScanning() }

        // A dialog is shown only when the activity is started, alive and attached. Otherwise a
        // toast is shown and the retry happens at once if the fragment is started, else on its next start.
        if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed &&
            hostActivity.window.decorView.isAttachedToWindow &&
            hostActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // OK and cancel both retry scanning.
            AlertDialogBuilder(hostActivity).setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnOk) { _, _ -> restart() }
                .setOnCancelListener { restart() }
                .show()
            return
        }

        if (hostActivity != null) {
            val applicationContext: Context? = hostActivity.applicationContext
            if (applicationContext != null) {
                Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
            }
        }
        // When not started, no retry happens here; cameraProvider was already set by startCamera,
        // so the next onStart calls startScanning.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        restart()
    }

    companion object {
        @JvmStatic
        fun hasUnsatisfiedLink(t: Throwable): Boolean {
            // Walks the cause chain: a RuntimeException wrapping an UnsatisfiedLinkError gives
            // true, and a chain ending without one gives false.
            if (t !is UnsatisfiedLinkError) {
                val cause = t.cause
                if (cause == null || !hasUnsatisfiedLink(cause)) {
                    return false
                }
            }
            return true
        }
    }
}
