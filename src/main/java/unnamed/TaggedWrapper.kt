/*
 * Wraps one untyped target object together with a byte kind, and each method casts the target to
 * the type it needs. The first constructor builds the target from the kind, while the others take
 * it as given or leave it null. The slider setters pick RangeSlider or Slider by kind. The
 * resolve, stream and sink methods cast without looking at kind. A target that does not fit the
 * method called fails with a cast exception at that call.
 */
package unnamed
import com.android.billingclient.api.BillingResult as BillingOutcome
import okio.ByteString
import androidx.core.view.WindowInsetsCompat as InsetsSnapshot
import androidx.core.graphics.Insets as EdgeInsets
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import com.google.android.material.internal.ViewUtils.RelativePadding as PaddingState
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener as InsetsApplier

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Rect
import android.media.audiofx.PresetReverb
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView

import androidx.camera.view.PreviewView
import androidx.webkit.PrefetchException
import androidx.webkit.PrefetchNetworkException
import androidx.webkit.WebViewOutcomeReceiver

import com.torlelio.nextui.elements.NavigationRailView
import com.torlelio.nextui.elements.RangeSlider
import com.torlelio.nextui.elements.Slider
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher

import org.chromium.support_lib_boundary.PrefetchOperationCallbackBoundaryInterface
import org.json.JSONArray
import org.json.JSONException

class TaggedWrapper : ValueResolver2 {
    @JvmField var target: Any? = null
    /**
     * Defaults to 0. The (Byte, Boolean) constructor also leaves target null, so every casting
     * method on such an instance throws until target is assigned.
     */
    @JvmField var kind: Byte = 0

    // Java callers read the two fields directly (the decision cache, the key value, the slider
    // helpers) and through getters (SliderModeController, ActionDispatcher).
    fun getTarget(): Any? = target
    fun getKind(): Byte = kind

    /**
     * Kind 5 gets MemoryCache(500L) and kind 19 gets a ControllerHolder that is given this
     * wrapper. Kind 26 throws IllegalStateException, so no instance is made. Any other kind gets a
     * set held by WeakHashMap keys. For example, kind 17 gets that set, so calling a slider setter
     * afterward throws ClassCastException.
     */
    constructor(b: Byte) {
        kind = b
        when (kind.toInt()) {
            5 -> target = MemoryCache(500L)
            19 -> target = ControllerHolder(this)
            26 -> throw IllegalStateException("moved to TaggedWrapperInternals")
            else -> target = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
        }
    }

    /**
     * The Boolean argument is ignored.
     */
    constructor(b: Byte, z: Boolean) : super() {
        kind = b
    }

    /**
     * Nothing checks that o fits kind; a mismatch shows up only when a method casts it.
     */
    constructor(o: Any?, b: Byte) : super() {
        kind = b
        target = o
    }


    /**
     * Kind 17 selects RangeSlider and every other kind selects Slider, as in the five setters
     * below. A kind 3 wrapper around a RangeSlider therefore throws ClassCastException.
     */
    fun setHaloRadius2(i: Int) = when (kind.toInt()) {
        17 -> (target as RangeSlider).setHaloRadius(i)
        else -> (target as Slider).setHaloRadius(i)
    }


    fun setThumbRadius(i: Int) = when (kind.toInt()) {
        17 -> (target as RangeSlider).setThumbRadius(i)
        else -> (target as Slider).setThumbRadius(i)
    }

    fun setThumbWidth2(i: Int) = when (kind.toInt()) {
        17 -> (target as RangeSlider).setThumbWidth(i)
        else -> (target as Slider).setThumbWidth(i)
    }

    fun setTrackActiveTint(csl: ColorStateList) = when (kind.toInt()) {
        17 -> (target as RangeSlider).setTrackActiveTintList(csl)
        else -> (target as Slider).setTrackActiveTintList(csl)
    }

    fun setTrackHeight2(i: Int) = when (kind.toInt()) {
        17 -> (target as RangeSlider).setTrackHeight(i)
        else -> (target as Slider).setTrackHeight(i)
    }

    fun setTrackInactiveTint(csl: ColorStateList) = when (kind.toInt()) {
        17 -> (target as RangeSlider).setTrackInactiveTintList(csl)
        else -> (target as Slider).setTrackInactiveTintList(csl)
    }

    /**
     * The check is given the condition that no completer is stored yet, and f is stored only after
     * it. The label embeds this wrapper's default toString.
     */
    override fun resolve(f: ResolverContext): String {
        val future = target as CombinedFutureAggregator
        Checks.checkState("The result can only set once!", future.completer == null)
        future.completer = f
        return "ListFuture[$this]"
    }

    suspend fun suspendAcquire() {
        throw NullPointerException()
    }

    /**
     * Runs a ScopedTask that carries this wrapper and the collector. A FlowAbortException owned by
     * this wrapper is swallowed, so the call returns normally, while one owned by anything else is
     * rethrown.
     */
    suspend fun suspendInvoke(cb: kotlinx.coroutines.flow.FlowCollector<*>?) {
        try {
            Guards.runScoped(ScopedTask(9, null, this, cb, false))
        } catch (e: FlowAbortException) {
            if (e.owner !== this) {
                throw e
            }
        }
    }

    fun getPosition(): Long {
        return (target as ByteSource2).position()
    }

    @Throws(IOException::class)
    fun skipBytes(i: Int) {
        (target as ByteSource2).skip(i)
    }

    @Throws(IOException::class)
    fun readFrameAt(j: Long): ByteString {
        // toInt keeps only the low 32 bits, so 4294967297L is passed as 1.
        return (target as ByteSource2).readByteString(j.toInt())
    }

    /**
     * Kind is not consulted here; only the stored object's type decides whether this succeeds.
     */
    fun writeBuffer(jq: ByteString) {
        (target as ByteSink).writeByteString(jq)
    }
}
