package unnamed

import kotlinx.coroutines.Dispatchers
import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.DisplayCutout
import android.view.PixelCopy
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import com.torlelio.superapp.app.BaseApplication
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * The parts of the R8-merged AppHelper that are library internals, moved here whole (the same lines): the interface
 * implementations picked by `kind` (protobuf-lite's field codecs getSerializedSize/writeTo with their mode constants,
 * window bounds and density, cache and config builders, the ad loaders' failure callback), protobuf-lite's
 * unknown-field merge, the ads SDK loaders (loadAppOpenAd, loadNativeAd) and the tab preview capture. Nothing in the
 * tree constructs AppHelper or calls these members, except protobuf's MapFieldCodec (STREAM_MODE, a library copy
 * outside the build). Their types (ProtoWriter2, UnknownFieldSet2, BoundsProviderFactory, AdsProviders...) are
 * package-private in the served libraries or exist nowhere. AppHelper keeps the app's own helpers.
 * Not in compile-list.txt: it stays out of the build, since those classes exist nowhere.
 */
class AppHelperInternals(@JvmField val kind: Byte) : CacheFactory,
    BoundsProvider,
    ConfigBuilder3,
    Countable,
    ResultHandler2,
    ConfigMapProvider,
    Parser,
    DensityAwareCalculator,
    Sizing {

    override fun build_3(): BuilderDefault {
        return DEFAULT_BUILD_RESULT
    }

    override fun getBoundsInfo(activity: Activity, densityContext: DensityContext): BoundsResult {
        val bounds = BoundsProviderFactory.getInstance().getUsableBounds(activity)
        val windowBounds = WindowBounds2(bounds)
        val density = densityContext.densityOf(activity)
        return BoundsResult(windowBounds, density)
    }

    override fun createMap(request: MapRequest): Map<*, *> {
        return EmptyMapValue.INSTANCE
    }

    override fun withContext(value: String): ConfigBuilder3 {
        return this
    }

    override fun withCategory(value: String): ConfigBuilder3 {
        return this
    }

    override fun getUiBounds(context: Context, densityContext: DensityContext): BoundsResult? {
        var uiContext = context
        while (true) {
            if (uiContext !is ContextWrapper) {
                uiContext = context
                break
            }
            if (uiContext is Activity || uiContext is InputMethodService || uiContext is Application) {
                break
            }
            val wrapper = uiContext
            if (wrapper.baseContext == null) {
                break
            }
            uiContext = wrapper.baseContext
        }
        if (uiContext is Activity) {
            return getBoundsInfo(uiContext, densityContext)
        }
        if (uiContext !is InputMethodService && uiContext !is Application) {
            throw IllegalArgumentException("Must provide a UiContext or Application Context")
            return null
        }
        val systemService = context.getSystemService("window")
        val defaultDisplay = (systemService as WindowManager).getDefaultDisplay()
        val point = Point()
        defaultDisplay.getRealSize(point)
        val rect = Rect(0, 0, point.x, point.y)
        return BoundsResult(rect, densityContext.densityOf(context))
    }

    override fun getSerializedSize(value: Any, extra: Any, encodingContext: EncodingContext): Int {
        when (kind.toInt()) {
            5 -> {
                val entry = value as FileEntry
                val nameSize = if (!entry.name.isEmpty()) {
                    var nameBytes = entry.nameBytes
                    if (nameBytes == null) {
                        nameBytes = entry.name.toByteArray(StandardCharsets.UTF_8)
                        entry.nameBytes = nameBytes
                    }
                    FrameGenStats.bytesSize(FileEntryFields.NAME, nameBytes)
                } else {
                    0
                }
                return ProtoSizes.entrySize(FileEntryFields.PAYLOAD, entry, extra, Codecs.DEFAULT, encodingContext) + nameSize
            }
            else -> {
                val message = value as ChatMessage
                val list = extra as List<*>
                val header = MessageHeader.of(message)
                encodingContext.remember(header)
                val headerSize = FrameGenStats.messageSize(ChatMessageFields.HEADER, header)
                val itemsSize = ProtoSizes.listSize(ChatMessageFields.ITEMS, list, ItemCodecs.DEFAULT, encodingContext) + headerSize
                return ProtoSizes.valueSize(ChatMessageFields.BODY, message.payload, encodingContext) + itemsSize
            }
        }
    }

    override fun getUsableBounds(activity: Activity): Rect {
        val rect = Rect()
        val configuration = activity.getResources().getConfiguration()
        val vmPolicy = StrictMode.getVmPolicy()
        var cutout: DisplayCutout? = null
        try {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX)
            val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
            declaredField.setAccessible(true)
            val windowConfiguration = declaredField.get(configuration)
            if (activity.isInMultiWindowMode()) {
                val invoke = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                rect.set(invoke as Rect)
            } else {
                val invoke2 = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                rect.set(invoke2 as Rect)
            }
        } catch (e: Exception) {
            if (e is NoSuchFieldException || e is NoSuchMethodException || e is IllegalAccessException || e is InvocationTargetException) {
                Log.w(BoundsProviderFactory.TAG, e)
                activity.getWindowManager().getDefaultDisplay().getRectSize(rect)
            } else {
                throw e
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy)
        }
        val defaultDisplay = activity.getWindowManager().getDefaultDisplay()
        val point = Point()
        defaultDisplay.getRealSize(point)
        if (!activity.isInMultiWindowMode()) {
            val resources = activity.getResources()
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val dimensionPixelSize = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            val i = rect.bottom + dimensionPixelSize
            if (i == point.y) {
                 rect.bottom = i
            } else {
                 val i2 = rect.right + dimensionPixelSize
                 if (i2 == point.x) {
                     rect.right = i2
                 } else if (rect.left == dimensionPixelSize) {
                     rect.left = 0
                 }
            }
        }
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
            val vmPolicy2 = StrictMode.getVmPolicy()
            try {
                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX)
                val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
                constructor.setAccessible(true)
                val newInstance = constructor.newInstance()
                val method = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", newInstance.javaClass)
                method.setAccessible(true)
                method.invoke(defaultDisplay, newInstance)
                val declaredField2 = newInstance.javaClass.getDeclaredField("displayCutout")
                declaredField2.setAccessible(true)
                val obj = declaredField2.get(newInstance)
                if (obj is DisplayCutout) {
                    cutout = obj
                }
            } catch (e2: Exception) {
                if (e2 !is ClassNotFoundException && e2 !is NoSuchMethodException && e2 !is NoSuchFieldException && e2 !is IllegalAccessException && e2 !is InvocationTargetException && e2 !is InstantiationException) {
                    throw e2
                }
                Log.w(BoundsProviderFactory.TAG, e2)
            } finally {
                StrictMode.setVmPolicy(vmPolicy2)
            }
            if (cutout != null) {
                if (rect.left == cutout.getSafeInsetLeft()) {
                    rect.left = 0
                }
                if (point.x - rect.right == cutout.getSafeInsetRight()) {
                    rect.right += cutout.getSafeInsetRight()
                }
                if (rect.top == cutout.getSafeInsetTop()) {
                    rect.top = 0
                }
                if (point.y - rect.bottom == cutout.getSafeInsetBottom()) {
                     rect.bottom += cutout.getSafeInsetBottom()
                }
            }
        }
        return rect
    }

    suspend fun prepareCapture(context: Context, view: View, scale: Float): Any? {
        val spec = CoroutineHelpers.runOn(Dispatchers.Default, FontCompat(context, scale, null)) as ScaleSpec2?
            ?: return null
        return CoroutineHelpers.runOn(Dispatchers.Main, CaptureTask(view, spec, null, 4))
    }

    @Throws(IOException::class)
    override fun writeTo(writer: ProtoWriter2, value: Any, extra: Any, encodingContext: EncodingContext) {
        when (kind.toInt()) {
            5 -> {
                val entry = value as FileEntry
                if (!entry.name.isEmpty()) {
                    var nameBytes = entry.nameBytes
                    if (nameBytes == null) {
                        nameBytes = entry.name.toByteArray(StandardCharsets.UTF_8)
                        entry.nameBytes = nameBytes
                    }
                    writer.writeBytes(FileEntryFields.NAME, nameBytes)
                }
                writer.writeEntry(FileEntryFields.PAYLOAD, entry, extra, Codecs.DEFAULT, encodingContext)
            }
            else -> {
                val message = value as ChatMessage
                val list = extra as List<*>
                val header = encodingContext.lookup(MessageHeader::class.java) as MessageHeader
                writer.writeHeader(ChatMessageFields.HEADER, header)
                writer.writeList(ChatMessageFields.ITEMS, list, ItemCodecs.DEFAULT, encodingContext)
                writer.writeValue(ChatMessageFields.BODY, message.payload, encodingContext)
            }
        }
    }

    suspend fun captureView(view: View, spec: ScaleSpec2): Bitmap? {
        var context: Context? = view.getContext()
        var activity: Activity? = null
        while (context is ContextWrapper) {
            if (context is Activity) {
                activity = context
                break
            }
            context = context.getBaseContext()
        }
        if (activity == null) return null
        val window = activity.getWindow() ?: return null
        if (!view.isAttachedToWindow() || view.getWidth() <= 0 || view.getHeight() <= 0) return null
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val rect =
            Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight())
        val width = window.getDecorView().getWidth()
        val height = window.getDecorView().getHeight()
        if (width <= 0 || height <= 0) return null
        rect.intersect(Rect(0, 0, width, height))
        if (rect.isEmpty) return null
        val size = computeScaledSize(
            rect.width(),
            rect.height(),
            spec
        )
            ?: return null
        val bitmap = runCatching {
            Bitmap.createBitmap(
                (size.first as Number).toInt(),
                (size.second as Number).toInt(),
                Bitmap.Config.ARGB_8888
            )
        }.getOrNull()
        if (bitmap == null) return null
        val copied = suspendCancellableCoroutine<Boolean> { continuation ->
            runCatching {
                PixelCopy.request(
                    window,
                    rect,
                    bitmap,
                    PixelCopyCallback(continuation),
                    Handler(Looper.getMainLooper())
                )
            }.exceptionOrNull()?.let { error ->
                Log.w(
                    "TabPreviewCapture",
                    "capture: PixelCopy request rejected",
                    error
                )
                ContinuationUtils.resumeIfActive(continuation, false)
            }
        }
        if (!copied) {
            bitmap.recycle()
            return null
        }
        return bitmap
    }

    override fun getCount(): Int {
        return 2
    }

    override fun onFailure(exception: Exception) {
        val logger = Logger3.preloadLogger
        if (Log.isLoggable(logger.tag, 6)) {
            Log.e("MobileVisionBase", logger.format("Error preloading model resource"), exception)
        }
    }

    companion object {
        @JvmField
        var instance: AppHelperInternals? = null

        @Volatile
        @JvmField
        var cachedFactory: CacheFactoryType? = null

        @Volatile
        @JvmField
        var initialized: Boolean = false

        @JvmField
        val SIMPLE_OPERATION: SimpleOperation = SimpleOperation(1)

        @JvmField
        val STRING_OPS: AppHelperInternals = AppHelperInternals(4)

        @JvmField
        val BYTE_SOURCE: AppHelperInternals = AppHelperInternals(5)

        @JvmField
        val CODEC_FACTORY: AppHelperInternals = AppHelperInternals(6)

        @JvmField
        val DEFAULT_BUILD_RESULT: EmptyBuildResult = EmptyBuildResult()

        @JvmField
        val TEXT_MODE: AppHelperInternals = AppHelperInternals(11)

        @JvmField
        val STREAM_MODE: AppHelperInternals = AppHelperInternals(13)

        @JvmField
        val RAW_STREAM: AppHelperInternals = AppHelperInternals(14)

        @JvmField
        val PACKED_MODE: AppHelperInternals = AppHelperInternals(15)

        @JvmField
        val LENGTH_MODE: AppHelperInternals = AppHelperInternals(17)

        @JvmField
        val ARRAY_MODE: AppHelperInternals = AppHelperInternals(18)

        @JvmField
        val MAP_MODE: AppHelperInternals = AppHelperInternals(19)

        @JvmField
        val ENUM_MODE: AppHelperInternals = AppHelperInternals(20)

        @JvmField
        val MESSAGE_MODE: AppHelperInternals = AppHelperInternals(21)

        @JvmField
        val FLAG_MODE: AppHelperInternals = AppHelperInternals(23)

        @JvmField
        val BOOL_MODE: AppHelperInternals = AppHelperInternals(25)

        @JvmField
        val DOUBLE_MODE: AppHelperInternals = AppHelperInternals(26)

        @JvmField
        val FLOAT_MODE: AppHelperInternals = AppHelperInternals(28)

        @JvmField
        val GROUP_MODE: AppHelperInternals = AppHelperInternals(29)

        @JvmStatic
        @Throws(IOException::class)
        fun mergeUnknownField(depth: Int, reader: InputReader, target: Any): Boolean {
            val tag = reader.tag
            val input = reader.input as ReaderBuffer
            val fieldNumber = tag ushr 3
            val wireType = tag and 7
            when (wireType) {
                0 -> {
                    reader.requireWireType(0)
                    val value = input.readVarint64()
                    (target as UnknownFieldSet2).storeField((fieldNumber shl 3), value)
                    return true
                }
                1 -> {
                    reader.requireWireType(1)
                    val value = input.readFixed64()
                    (target as UnknownFieldSet2).storeField((fieldNumber shl 3) or 1, value)
                    return true
                }
                2 -> {
                    val bytes = reader.readBytes()
                    (target as UnknownFieldSet2).storeField((fieldNumber shl 3) or 2, bytes)
                    return true
                }
                3 -> {
                    val group = UnknownFieldSet2()
                    val groupKey = (fieldNumber shl 3)
                    val endTag = groupKey or 4
                    val nextDepth = depth + 1
                    if (nextDepth >= 100) {
                        throw ProtocolException2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    }
                    while (true) {
                        if (reader.getFieldNumber() == Integer.MAX_VALUE) break
                        if (!mergeUnknownField(nextDepth, reader, group)) {
                            break
                        }
                    }
                    if (endTag != reader.tag) {
                        throw ProtocolException2("Protocol message end-group tag did not match expected tag.")
                    }
                    if (group.mutable) group.mutable = false
                    (target as UnknownFieldSet2).storeField(groupKey or 3, group)
                    return true
                }
                4 -> {
                    if (depth == 0) {
                        throw ProtocolException2("Protocol message end-group tag did not match expected tag.")
                    }
                    return false
                }
                5 -> {
                    reader.requireWireType(5)
                    val value = input.readFixed32()
                    (target as UnknownFieldSet2).storeField((fieldNumber shl 3) or 5, value)
                    return true
                }
                else -> throw ProtocolException2.invalidWireType()
            }
        }

        @JvmStatic
        fun createDefaultCache(): Cache {
            return createCache(true)
        }

        @JvmStatic
        fun createCache(synchronizedAccess: Boolean): Cache {
            val cache = PassThroughCache(1)
            return if (synchronizedAccess) SyncCache(cache) else cache
        }

        @JvmStatic
        fun insertDownload(context: Context, displayName: String): Uri? {
            if (Build.VERSION.SDK_INT < 29) return null
            val values = ContentValues().apply {
                put("_display_name", displayName)
            }
            val extension = StringUtils.afterLast('.', displayName, "")
            val locale = Locale.ROOT
            val sLowerCase = extension.lowercase(locale)
            var mimeTypeFromExtension =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(sLowerCase)
            if (mimeTypeFromExtension == null) {
                val sLowerCase2 = StringUtils.afterLast('.', displayName, "").lowercase(locale)
                mimeTypeFromExtension = when (sLowerCase2) {
                    "mp4" -> "video/mp4"
                    "apk" -> "application/vnd.android.package-archive"
                    "pdf" -> "application/pdf"
                    "jpg", "jpeg" -> "image/jpeg"
                    "png" -> "image/png"
                    else -> "*/*"
                }
            }
            values.put("mime_type", mimeTypeFromExtension)
            values.put("relative_path", Environment.DIRECTORY_DOWNLOADS)
            values.put("is_pending", 1)

            return runCatching {
                context.contentResolver.insert(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            }.getOrNull()
        }

        @JvmStatic
        fun getUnknownFields(message: Any): UnknownFieldSet2 {
            val protoMessage = message as ProtoMessage
            var unknownFields = protoMessage.unknownFields
            if (unknownFields == UnknownFieldSet2.DEFAULT_INSTANCE) {
                unknownFields = UnknownFieldSet2()
                protoMessage.unknownFields = unknownFields
            }
            return unknownFields
        }

        @JvmStatic
        fun getFileSize(application: BaseApplication, uri: Uri): Long {
            return try {
                val contentResolver = application.contentResolver.openFileDescriptor(uri, "r") ?: return 0L
                try {
                    contentResolver.statSize
                } finally {
                    contentResolver.close()
                }
            } catch (_: Throwable) {
                0L
            }
        }

        @JvmStatic
        fun loadAppOpenAd(request: AppOpenRequest, callback: AppOpenCallback) {
            val dispatcher = (ads_mobile_sdk.gu0.a() as ads_mobile_sdk.db0).h3.get() as ads_mobile_sdk.of1
            val component = (ads_mobile_sdk.gu0.a() as ads_mobile_sdk.db0).c
            val format = ads_mobile_sdk.qw2.APP_OPEN
            val disabled = false
            val emptyProvider = AdsProviders.EMPTY
            val emptyTriple = ads_mobile_sdk.z2(emptyProvider, emptyProvider, emptyProvider, 4)
            val emptyTripleProvider = ads_mobile_sdk.gj0(emptyTriple)
            val configSource = component.u0
            val configHolder = ads_mobile_sdk.ph(configSource, 16)
            val configProvider = ads_mobile_sdk.gj0(configHolder)
            val formatProvider = ads_mobile_sdk.hb1.a(format)
            val disabledProvider = ads_mobile_sdk.hb1.a(disabled)
            val requestProvider = ads_mobile_sdk.hb1.a(request)
            val requestWrapper = ads_mobile_sdk.n80(requestProvider)
            val secondDisabledProvider = ads_mobile_sdk.hb1.a(disabled)
            val eventSource = component.M0
            val primarySource = component.h
            val timingSource = component.t
            val configurator = ads_mobile_sdk.e71(
                eventSource, formatProvider, requestWrapper, configProvider, secondDisabledProvider,
                primarySource, timingSource, emptyProvider
            )
            val configuratorProvider = ads_mobile_sdk.gj0(configurator)
            val secondRequestProvider = ads_mobile_sdk.hb1.a(request)
            val defaultProvider = AdsDefaults.PROVIDER
            val defaultHolder = ads_mobile_sdk.gj0(defaultProvider)
            val scopeSource = component.u
            val scopedDefault = ads_mobile_sdk.m0(7, scopeSource, defaultHolder)
            val scopedDefaultProvider = ads_mobile_sdk.gj0(scopedDefault)
            val stateSource = component.S3
            val secondTimingSource = component.t
            val settingsSource = component.G
            val dataSource = component.d
            val factorySource = component.h1
            val baseSource = component.b0
            val loaderFactory = ads_mobile_sdk.jm(
                stateSource, scopeSource, emptyTripleProvider, secondTimingSource, settingsSource, configProvider,
                formatProvider, dataSource, disabledProvider, configuratorProvider, secondRequestProvider,
                factorySource, scopedDefaultProvider, baseSource, 4
            )
            val appOpenLoader = ads_mobile_sdk.gj0(loaderFactory).get() as ads_mobile_sdk.gp2
            dispatcher.a(AdLoadTask(appOpenLoader, callback, null, 4))
        }

        @JvmStatic
        fun loadNativeAd(request: AdRequestConfig, callback: AdFormatCallback) {
            val adTypes = request.nativeAdTypes
            val customFormatIds = request.customFormatIds
            val adSizes = request.adSizes
            val validation: Any = if (adTypes.isEmpty()) {
                ads_mobile_sdk.tu0("Native ad types cannot be empty.", 2)
            } else if (adTypes.contains(NativeAdKind.CUSTOM_NATIVE) && customFormatIds.isEmpty()) {
                ads_mobile_sdk.tu0("When requesting custom native ads, you must set at least one custom format ID.", 2)
            } else if (adTypes.contains(NativeAdKind.BANNER) && adTypes.size == 1) {
                ads_mobile_sdk.tu0("A native ad request for banner ads only is not allowed. Suggested action: Use BannerAd to request banner ads.", 2)
            } else if (adTypes.contains(NativeAdKind.BANNER) && adSizes == null) {
                ads_mobile_sdk.tu0("When requesting a banner ad, you must set at least one AdSize. Suggested action: Call NativeRequest.setAdSizes() with at least one ad size.", 2)
            } else {
                if (!customFormatIds.isEmpty() && !adTypes.contains(NativeAdKind.CUSTOM_NATIVE)) {
                    ads_mobile_sdk.mu0.c("Custom native ad format IDs were provided, but custom native ads were not requested.", null)
                }
                if (adSizes != null && !adTypes.contains(NativeAdKind.BANNER)) {
                    ads_mobile_sdk.mu0.c("AdSize was provided, but banner ads were not requested. Suggested action: Update NativeRequest.nativeAdTypes to add NativeAdType.BANNER.", null)
                }
                ads_mobile_sdk.xu0(VoidResult.INSTANCE)
            }
            if (validation is ads_mobile_sdk.pu0) {
                val message = ErrorMessages.describe(validation)
                callback.onAdFailedToLoad(LoadError(LoadErrorCode.INVALID_REQUEST, message, null))
                return
            }

            val dispatcher = (ads_mobile_sdk.gu0.a() as ads_mobile_sdk.db0).h3.get() as ads_mobile_sdk.of1
            val component = (ads_mobile_sdk.gu0.a() as ads_mobile_sdk.db0).c
            val format = ads_mobile_sdk.qw2.NATIVE
            val disabled = false
            val adCount = 1
            val requestProvider = ads_mobile_sdk.hb1.a(request)
            val emptyProvider = AdsProviders.EMPTY
            val emptyTriple = ads_mobile_sdk.z2(emptyProvider, emptyProvider, emptyProvider, 4)
            val emptyTripleProvider = ads_mobile_sdk.gj0(emptyTriple)
            val configSource = component.u0
            val configHolder = ads_mobile_sdk.ph(configSource, 16)
            val configProvider = ads_mobile_sdk.gj0(configHolder)
            val formatProvider = ads_mobile_sdk.hb1.a(format)
            val disabledProvider = ads_mobile_sdk.hb1.a(disabled)
            val secondRequestProvider = ads_mobile_sdk.hb1.a(request)
            val requestWrapper = ads_mobile_sdk.n80(secondRequestProvider)
            val secondDisabledProvider = ads_mobile_sdk.hb1.a(disabled)
            val eventSource = component.M0
            val primarySource = component.h
            val timingSource = component.t
            val configurator = ads_mobile_sdk.e71(
                eventSource, formatProvider, requestWrapper, configProvider, secondDisabledProvider,
                primarySource, timingSource, emptyProvider
            )
            val configuratorProvider = ads_mobile_sdk.gj0(configurator)
            val adCountProvider = ads_mobile_sdk.hb1.a(adCount)
            val defaultProvider = AdsDefaults.PROVIDER
            val defaultHolder = ads_mobile_sdk.gj0(defaultProvider)
            val scopeSource = component.u
            val scopedDefault = ads_mobile_sdk.m0(7, scopeSource, defaultHolder)
            val scopedDefaultProvider = ads_mobile_sdk.gj0(scopedDefault)
            val stateSource = component.S3
            val secondTimingSource = component.t
            val settingsSource = component.G
            val dataSource = component.d
            val factorySource = component.z0
            val baseSource = component.b0
            val loaderFactory = ads_mobile_sdk.j12(
                stateSource, scopeSource, requestProvider, emptyTripleProvider, secondTimingSource, settingsSource,
                configProvider, formatProvider, dataSource, disabledProvider, configuratorProvider, factorySource,
                adCountProvider, scopedDefaultProvider, baseSource
            )
            val nativeLoader = ads_mobile_sdk.gj0(loaderFactory).get() as ads_mobile_sdk.wo2
            dispatcher.a(AdLoadTask(nativeLoader, callback, null, 5))
        }
    }
}
