package unnamed
import unnamed.Branding
import unnamed.CollectionUtils
import kotlinx.coroutines.Dispatchers
import androidx.appcompat.app.AlertDialog

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.UiModeManager
import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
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
import android.os.Parcelable
import android.os.StrictMode
import android.util.Log
import android.view.DisplayCutout
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.core.content.FileProvider
import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.nextui.dialog.BottomSheetDialog
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.CardView
import com.torlelio.nextui.elements.CheckBox
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import kotlinx.coroutines.suspendCancellableCoroutine
import np.NPFog
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.nio.charset.StandardCharsets
import java.util.Locale

class AppHelper(@JvmField val kind: Byte) : CacheFactory,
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

    // Ranks items by fuzzy similarity of their labels to the query, optionally re-ranked by the on-device model.
    suspend fun findMatches(
        context: Context,
        query: String,
        items: List<*>,
        source: EntryType,
        labelOf: (Any?) -> Any?
    ): Serializable {
        if (StringUtils.isBlank(query)) {
            return ArrayList<Any?>()
        }
        val smartSearch = FeatureFlags.isEnabled(FlagKeys.SMART_SEARCH) as Boolean
        var modelReady = false
        if (smartSearch &&
            FeatureFlags.isEnabled(FlagKeys.ON_DEVICE_MODEL) as Boolean &&
            FeatureFlags.isEnabled(FlagKeys.MODEL_RERANK) as Boolean
        ) {
            modelReady = CoroutineHelpers.runOn(Dispatchers.IO, ModelCheckTask(2, null, 19)) as Boolean
        }

        val candidates = ArrayList<ScoredMatch>()
        items.forEachIndexed { index, item ->
            val label = labelOf.invoke(item) as String
            val normalizedQuery = FuzzyScorer.normalize(query)
            val normalizedLabel = FuzzyScorer.normalize(label)
            var threshold = 0.94f
            var score = 0.0f
            if (!StringUtils.isBlank(normalizedQuery) && !StringUtils.isBlank(normalizedLabel)) {
                if (normalizedLabel == normalizedQuery) {
                    score = 1.0f
                } else if (StringExt.startsWith(normalizedLabel, normalizedQuery, false)) {
                    score = 0.98f
                } else if (StringUtils.contains(normalizedLabel, normalizedQuery, false)) {
                    score = 0.94f
                } else {
                    val queryTokens = ArrayList<String>()
                    for (token in StringUtils.split(normalizedQuery, charArrayOf(), 6) as Iterable<*>) {
                        if (!StringUtils.isBlank(token as String)) {
                            queryTokens.add(token)
                        }
                    }
                    val labelTokens = ArrayList<String>()
                    for (token in StringUtils.split(normalizedLabel, charArrayOf(), 6) as Iterable<*>) {
                        if (!StringUtils.isBlank(token as String)) {
                            labelTokens.add(token)
                        }
                    }

                    // Share of query tokens that prefix-match some label token, or the other way round.
                    val matched = queryTokens.count { queryToken ->
                        labelTokens.any { labelToken ->
                            StringExt.startsWith(labelToken, queryToken, false) ||
                                StringExt.startsWith(queryToken, labelToken, false)
                        }
                    }
                    val coverage = matched.toFloat() / maxOf(queryTokens.size, 1)

                    val bestSimilarity = queryTokens.maxOfOrNull { queryToken ->
                        labelTokens.maxOfOrNull { labelToken ->
                            FuzzyScorer.similarity(queryToken, labelToken)
                        } ?: 0.0f
                    } ?: 0.0f

                    val queryGrams = FuzzyScorer.trigrams(normalizedQuery)
                    val labelGrams = FuzzyScorer.trigrams(normalizedLabel)
                    val gramOverlap = if (!queryGrams.isEmpty() && !labelGrams.isEmpty()) {
                        val shared = CollectionUtils.intersect(queryGrams, labelGrams).size.toFloat()
                        val union = CollectionUtils.toMutableSet(queryGrams)
                        union.addAll(labelGrams)
                        shared / maxOf(union.size, 1)
                    } else {
                        0.0f
                    }

                    // The query may be typed as the initials of the label's words.
                    val compactQuery = StringExt.replace(normalizedQuery, " ", "", false)
                    val initials = ArrayList<Char>()
                    for (labelToken in labelTokens) {
                        val initial = StringUtils.firstChar(labelToken)
                        if (initial != null) {
                            initials.add(initial)
                        }
                    }
                    if (StringExt.startsWith(
                            CollectionUtils.joinToString(initials, "", null, null, 0, null, 62),
                            compactQuery,
                            false
                        )
                    ) {
                        score = 0.88f
                    }
                    score = maxOf(0.9f * coverage, 0.82f * bestSimilarity, gramOverlap * 0.78f, score)
                }
            }
            if (smartSearch) {
                threshold = if (modelReady) 0.27f else 0.5f
            }
            val match = if (score >= threshold) ScoredMatch(index, item, score) else null
            if (match != null) {
                candidates.add(match)
            }
        }
        if (candidates.isEmpty()) {
            return ArrayList<Any?>()
        }
        val ranked = candidates.sortedByDescending { it.score }
        if (!modelReady || ranked.size < 2) {
            val result = ArrayList<Any?>()
            for (match in ranked) {
                result.add((match as ScoredMatch).item)
            }
            return result
        }
        val entries = ArrayList<RerankEntry>()
        for (match in ranked) {
            match as ScoredMatch
            entries.add(
                RerankEntry(labelOf.invoke(match.item) as String, source, null, null, match.index.toString(), 12)
            )
        }
        val reranked = CoroutineHelpers.runOn(
            Dispatchers.Default,
            RerankTask(query, entries, context, Locale.getDefault(), null)
        ) as Iterable<*>
        val result = ArrayList<Any?>()
        for (entry in reranked) {
            val requestId = (entry as RerankEntry).requestId
            val position = if (requestId != null) requestId.toIntOrNull(10) else null
            val item = if (position != null) CollectionUtils.getOrNull(items, position.toInt()) else null
            if (item != null) {
                result.add(item)
            }
        }
        return result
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
        /** The callers' static form of findMatches: the matching items, best first, typed as the input. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> findBestMatches(context: Context, query: String, items: List<T>, source: EntryType, labelOf: (T) -> Any?): List<T> =
            AppHelper(0).findMatches(context, query, items, source) { labelOf(it as T) } as List<T>

        @JvmField
        var instance: AppHelper? = null

        @Volatile
        @JvmField
        var cachedFactory: CacheFactoryType? = null

        @Volatile
        @JvmField
        var initialized: Boolean = false

        @JvmField
        val SIMPLE_OPERATION: SimpleOperation = SimpleOperation(1)

        @JvmField
        val STRING_OPS: AppHelper = AppHelper(4)

        @JvmField
        val BYTE_SOURCE: AppHelper = AppHelper(5)

        @JvmField
        val CODEC_FACTORY: AppHelper = AppHelper(6)

        @JvmField
        val DEFAULT_BUILD_RESULT: EmptyBuildResult = EmptyBuildResult()

        @JvmField
        val TEXT_MODE: AppHelper = AppHelper(11)

        @JvmField
        val STREAM_MODE: AppHelper = AppHelper(13)

        @JvmField
        val RAW_STREAM: AppHelper = AppHelper(14)

        @JvmField
        val PACKED_MODE: AppHelper = AppHelper(15)

        @JvmField
        val LENGTH_MODE: AppHelper = AppHelper(17)

        @JvmField
        val ARRAY_MODE: AppHelper = AppHelper(18)

        @JvmField
        val MAP_MODE: AppHelper = AppHelper(19)

        @JvmField
        val ENUM_MODE: AppHelper = AppHelper(20)

        @JvmField
        val MESSAGE_MODE: AppHelper = AppHelper(21)

        @JvmField
        val FLAG_MODE: AppHelper = AppHelper(23)

        @JvmField
        val BOOL_MODE: AppHelper = AppHelper(25)

        @JvmField
        val DOUBLE_MODE: AppHelper = AppHelper(26)

        @JvmField
        val FLOAT_MODE: AppHelper = AppHelper(28)

        @JvmField
        val GROUP_MODE: AppHelper = AppHelper(29)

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
        fun deleteStaleDownloads(context: Context, keep: LinkedHashSet<String>) {
            val file = File(context.filesDir, "download_multipart")
            if (!file.isDirectory()) {
                return
            }
            val files = file.listFiles()
            if (files != null) {
                for (file1 in files) {
                    if (!keep.contains(file1.name)) {
                        try {
                            FileUtils.deleteTree(file1)
                        } catch (exception: Throwable) {
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun showClearDataDialog(context: Context, scope: kotlinx.coroutines.CoroutineScope, anchor: View?, showGlobal: Boolean, onCleared: () -> Any?) {
            val view1 = LayoutInflater.from(context).inflate(NPFog.d(2092698644), null)
            val AlertDialog = AlertDialogBuilder(context)
                .setTitle(context.getString(NPFog.d(2091190306)))
                .setView(view1)
                .setNegativeButton(
                    R.string.exit_dialog_cancel,
                    CancelClickListener(1)
                )
                .setPositiveButton(
                    R.string.clear_webview_data,
                    null
                )
                .create()

            val cbHistory = view1.findViewById<CheckBox>(NPFog.d(2092633839))
            val cbCookies = view1.findViewById<CheckBox>(NPFog.d(2092633548))
            val cbCache = view1.findViewById<CheckBox>(NPFog.d(2092633351))
            val cbGlobal = view1.findViewById<Button>(NPFog.d(2092633273))
            val view2 = view1.findViewById<View>(NPFog.d(2092633573))
            val uiModeType = (context.getSystemService("uimode") as UiModeManager).currentModeType
            val z2 = uiModeType == 4

            cbGlobal.visibility = if (showGlobal) 0 else 8
            view2.visibility = if (showGlobal) 0 else 8

            val instance = DataStorePreferenceManager
            val history = instance.getBoolean("clear_data_sel_history", true)
            val cookies = instance.getBoolean("clear_data_sel_cookies", true)
            val cache = instance.getBoolean("clear_data_sel_cache", true)
            instance.getBoolean("clear_data_sel_forms", false)
            instance.getBoolean("clear_data_sel_search_history", false)
            instance.getBoolean("clear_data_sel_downloads", false)
            instance.getBoolean("clear_data_sel_open_tabs", false)
            instance.getBoolean("clear_data_sel_site_settings", false)
            cbHistory.isChecked = history
            cbCookies.isChecked = cookies
            cbCache.isChecked = cache

            val nn = CheckChangeListener(
                AlertDialog,
                z2,
                cbGlobal,
                cbHistory,
                cbCookies,
                cbCache
            )

            cbHistory.setOnCheckedChangeListener(nn)
            cbCookies.setOnCheckedChangeListener(nn)
            cbCache.setOnCheckedChangeListener(nn)
            cbGlobal.setOnClickListener(
                ClickHandler3(
                    AlertDialog,
                    context,
                    5
                )
            )
            AlertDialog.setOnShowListener(
                DialogShowListener3(
                    AlertDialog,
                    z2,
                    cbHistory,
                    cbCookies,
                    cbCache,
                    cbGlobal,
                    showGlobal,
                    scope,
                    context,
                    anchor,
                    onCleared
                )
            )
            AlertDialog.show()
        }

        @JvmStatic
        fun showPremiumSheet(context: Context, featureKey: String, callback: UnlockCallback?) {
            val packageName = FontCompat.packageNameOf(AppUtils.requireApplication())
            val feature = PremiumFeatureLookup.find(featureKey, packageName)
            val copy = if (feature == null) {
                CopyResources(
                    R.string.premium_sheet_general_title,
                    R.string.premium_sheet_general_message,
                    null
                )
            } else {
                CopyResources(
                    R.string.premium_feature_sheet_title,
                    feature.messageRes,
                    feature.featureNameRes
                )
            }

            val featureName = copy.featureNameRes
            val titleRes = copy.titleRes
            val titleText = if (featureName == null) null else context.getString(titleRes, context.getString(featureName.toInt()))
            val title =
                (titleText
                    ?: context.getString(titleRes)).let { Branding.apply(it, packageName).toString() }

            val messageRes = copy.messageRes
            val messageText = if (featureName == null) null else context.getString(messageRes, context.getString(featureName.toInt()))
            val message =
                (messageText
                    ?: context.getString(messageRes)).let { Branding.apply(it, packageName).toString() }

            if ((context.getSystemService("uimode") as UiModeManager).currentModeType == 4) {
                val builder = AlertDialogBuilder(context).setTitle(title).setMessage(message)
                    .setNegativeButton(
                        R.string.premium_feature_prompt_later,
                        null
                    )
                val upgradeLabel = context.getString(NPFog.d(2091192239))
                builder.setPositiveButton(
                    if (FontCompat.packageNameOf(AppUtils.requireApplication()) == "com.aospstudio.burnfix") {
                        StringExt.replace(
                            StringExt.replace(
                                StringExt.replace(
                                    upgradeLabel.toString(),
                                    "PREMIUM",
                                    "PLUS",
                                    false
                                ),
                                "Premium", "Plus", false
                            ), "premium", "plus", false
                        )
                    } else upgradeLabel,
                    DialogClickHandler(context, featureKey, callback)
                ).show()
                return
            }
            val dialog = BottomSheetDialog(context)
            val activity = context as? Activity
            val viewGroup = if (activity != null) activity.findViewById<View>(NPFog.d(2092633738)) as ViewGroup? else null
            val view = LayoutInflater.from(context)
                .inflate(R.layout.sheet_premium_feature, viewGroup, false)

            val color = runCatching {
                androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, R.color.toolbar_overflow_sheet_background)!!.defaultColor
            }.getOrNull()

            if (color != null) {
                val container = view.findViewById<View>(NPFog.d(2092634013))
                if (container is CardView) {
                    container.setCardBackgroundColor(color)
                } else if (container != null) {
                    container.setBackgroundColor(color)
                }
            }

            view.findViewById<TextView>(NPFog.d(2092633990)).text = title
            view.findViewById<TextView>(NPFog.d(2092634011)).text = message

            view.findViewById<Button>(NPFog.d(2092634009))
                .setOnClickListener { dialog.dismiss() }

            val button = view.findViewById<Button>(NPFog.d(2092634008))
            val text = button.getText()

            button.setText(
                if (FontCompat.packageNameOf(AppUtils.requireApplication()) == "com.aospstudio.burnfix") {
                    StringExt.replace(
                        StringExt.replace(
                            StringExt.replace(
                                text.toString(),
                                "PREMIUM",
                                "PLUS",
                                false
                            ),
                            "Premium", "Plus", false
                        ), "premium", "plus", false
                    )
                } else text
            )

            button.setOnClickListener(
                SheetUpgradeListener(
                    dialog, context, featureKey, callback, 2
                )
            )
            dialog.setContentView(view)
            dialog.setOnShowListener(
                DialogShowListener(
                    dialog,
                    color, 2
                )
            )
            dialog.show()
        }

        @JvmStatic
        fun showAnchoredMessage(view: View, message: String, anchorProvider: Action, fallbackAnchor: View?, defaults: Int) {
            var fallback = fallbackAnchor
            if ((defaults and 8) != 0) {
                fallback = null
            }
            val bar = MessageBar.make(null, view, message, 0)
            val preferred = anchorProvider.invoke() as View?
            val anchor: View? =
                if (preferred == null || !preferred.isAttachedToWindow || preferred.visibility == 8) {
                    if (fallback != null && fallback.isAttachedToWindow && fallback.visibility != 8) {
                        fallback
                    } else {
                        null
                    }
                } else {
                    preferred
                }

            if (anchor != null) bar.setAnchor(anchor)
            bar.show()
            bar.view.bringToFront()
        }

        @JvmStatic
        fun updateConfirmButton(AlertDialog: AlertDialog, isTv: Boolean, button: Button, box: CheckBox, box2: CheckBox, box3: CheckBox) {
            val view = AlertDialog.getButton(-1)
            view?.setEnabled(
                box.isChecked || box2.isChecked || box3.isChecked
            )

            if (isTv) {
                val positive = AlertDialog.getButton(-1)
                val negative = AlertDialog.getButton(-2)
                val id = if (positive != null && positive.isEnabled) {
                    positive.id
                } else if (negative != null) {
                    negative.id
                } else {
                    button.id
                }
                button.nextFocusDownId = id
            }
        }

        @JvmStatic
        fun computeScaledSize(width: Int, height: Int, spec: ScaleSpec2): Pair<Int, Int>? {
            if (width <= 0 || height <= 0) return null
            val scaledWidth = Math.max(1, (width * spec.scale).toInt())
            val scaledHeight = Math.max(1, (height * spec.scale).toInt())
            val largest = Math.max(scaledWidth, scaledHeight).toFloat()
            val maxDimension = spec.maxDimension
            val factor = if (largest > maxDimension) (maxDimension / largest) else 1f
            val finalWidth = Math.max(1, (scaledWidth * factor).toInt())
            val finalHeight = Math.max(1, (scaledHeight * factor).toInt())
            return Pair(finalWidth, finalHeight)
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
        fun createViewIntent(context: Context, uri: Uri, mimeType: String, newTask: Boolean): Intent {
            val actual = if (StringUtils.isBlank(mimeType)) "*/*" else mimeType
            val intent = Intent(Intent.ACTION_VIEW)

            intent.setDataAndType(uri, actual)
            intent.clipData = ClipData.newUri(context.contentResolver, "shared_file", uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }

        @JvmStatic
        fun createShareIntent(context: Context, list: List<Uri>, mimeType: String?, title: String): Intent? {
            if (list.isEmpty()) {
                throw IllegalArgumentException("At least one Uri is required for sharing.")
                return null
            }
            val actual = if (mimeType == null || StringUtils.isBlank(mimeType)) "*/*" else mimeType

            val intent: Intent
            if (list.size == 1) {
                intent = Intent(Intent.ACTION_SEND)
                intent.type = actual
                intent.putExtra(Intent.EXTRA_STREAM, CollectionUtils.first(list) as Parcelable)
            } else {
                intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                intent.type = actual
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(list))
            }

            val data =
                ClipData.newUri(context.contentResolver, "shared_file", CollectionUtils.first(list) as Uri)
            for (uri in CollectionUtils.drop(list, 1) as List<*>) {
                data.addItem(ClipData.Item(uri as Uri))
            }

            intent.clipData = data
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            return Intent.createChooser(intent, title)
        }

        @JvmStatic
        fun deleteDownload(context: Context, item: DownloadItem): Boolean {
            val fileName = item.fileName
            val accessLevel = item.accessLevel
            val path = item.filePath
            if (accessLevel == AccessLevel.LOCKED) {
                val file = if (path != null) File(path)
                                        else getLockedFile(context, fileName, item.id)
                if (!file.exists() || !file.delete()) return false
            } else {
                var file2: File? = null

                if (path != null && StringExt.startsWith(path, "content://", false)) {
                    return runCatching {
                        val contentResolver = context.contentResolver
                        val uri = Uri.parse(path)
                        contentResolver.delete(uri, null, null) > 0
                    }.getOrDefault(false)
                }
                if (path != null && !StringExt.startsWith(path, "content://", false))
                    file2 = File(path)
                val file = if (file2 != null) file2 else {
                    if (Build.VERSION.SDK_INT >= 29) null
                    else {
                        val externalStoragePublicDirectory =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        if (!externalStoragePublicDirectory.exists()) {
                            externalStoragePublicDirectory.mkdirs()
                        }
                        File(externalStoragePublicDirectory, fileName)
                    }
                }
                if (file == null || !file.exists() || !file.delete()) return false
            }
            return true
        }

        @JvmStatic
        fun findMemoryLimiterExit(manager: ActivityManager): UpdateInfo? {
            val exits = ContextUtils.historicalExitReasons(manager) as Iterable<*>
            val entries = ArrayList<ExitEntry>(CollectionUtils.collectionSizeOrDefault(exits, 10))
            for (exit in exits) {
                val info = ApiCompat.asExitInfo(exit)
                entries.add(ExitEntry(ApiCompat.reason(info), ContextUtils.description(info)))
            }
            var match: ExitEntry? = null
            for (entry in entries) {
                if (entry.reason == 13) {
                    val description = entry.description
                    if (description != null && StringUtils.contains(description, "MemoryLimiter:AnonSwap", false)) {
                        match = entry
                        break
                    }
                }
            }
            if (match == null) return null
            val description = match.description
            return UpdateInfo(description ?: "")
        }

        @JvmStatic
        fun isUriReadable(context: Context, uri: Uri): Boolean {
            return runCatching {
                val descriptor: Closeable? = context.contentResolver.openFileDescriptor(uri, "")
                if (descriptor != null) {
                    descriptor.close()
                    true
                } else {
                    false
                }
            }.getOrDefault(false)
        }

        @JvmStatic
        fun logStats(stats: FrameGenRenderStats) {
            val capCount = stats.sourceCaptureFps
            val histogram = stats.presentIntervalHistogram
            val outCount = stats.outputPresentedFps
            StringBuilder("OUT: ").append(if (outCount < 0) 0 else outCount)
            StringBuilder(" | CAP: ").append(if (capCount < 0) 0 else capCount)
            val srcCount = stats.sourcePresentedFps
            StringBuilder(" | SRC: ").append(if (srcCount < 0) 0 else srcCount)
            val extraCount = stats.syntheticPresentedFps
            StringBuilder("").append(if (extraCount < 0) 0 else extraCount)
            val fps = stats.temporalFps
            StringBuilder(" | model: ").append(stats.modelAsset ?: "none").append("").append(stats.aiBackend ?: "none")
            StringBuilder(" | import: ").append(stats.captureImportPath).append(" | tier: ").append(stats.synthesisTier)
            StringBuilder(" | scales: ").append(stats.captureScale).append("/").append(stats.motionScale).append("/")
                .append(stats.synthesisScale).append(" | AI cadence: ").append(stats.aiCadence)
            TextHelpers.builder(" | thermal: ", stats.thermalStatus, " | load CPU/GPU: ", stats.cpuLoadPercent, "/")
                .append(stats.gpuLoadPercent)
            StringBuilder(" | caps: ").append(stats.capabilityProfile)
            for (entry in (stats.stageTimings as Map<*, *>).entries) {
                val key = entry.key
                val timing = entry.value as StageTiming
                val cpu = timing.cpu
                StringBuilder(" | ").append(key).append(" CPU p90/p99: ").append(cpu.p90).append("/").append(cpu.p99).append("")
                val gpu = timing.gpu
                if (gpu != null) {
                    StringBuilder(" GPU p90/p99: ").append(gpu.p90).append("/").append(gpu.p99).append("")
                }
            }
            val sourceFps = fps.sourceFps
            val actualTemporalFps = fps.actualTemporalFps
            val targetTemporalFps = fps.targetTemporalFps
            String.format(
                Locale.US,
                " | Source FPS: %.1f | Requested: %dx | Target Temporal FPS: %.1f | Actual Temporal FPS: %.1f | Synthetic FPS: %.1f | Presented FPS: %.1f | Display: %.1f Hz | Attainment: %.1f%%",
                sourceFps, fps.requestedMultiplier, targetTemporalFps, actualTemporalFps, fps.syntheticFps,
                fps.presentedFps, fps.displayHz,
                (if (targetTemporalFps > 0.0) actualTemporalFps / targetTemporalFps else 0.0) * 100.0
            )
            val mode = MathUtils.coerceIn(stats.requestedMultiplier, 1, 4)
            StringBuilder(" | mode: x").append(mode).append("/effective ").append(stats.activeEffectiveMultiplier)
            StringBuilder(" | target: ").append(RateFormat.format(stats.targetPresentedHz)).append("")
            StringBuilder(" | selected: ").append(RateFormat.format(stats.selectedDisplayRefreshHz)).append("")
            StringBuilder(" | panel: ").append(RateFormat.format(stats.panelMaxRefreshHz)).append("")
            StringBuilder(" | ").append(stats.runtimeMode.name)
            StringBuilder(" | quality: ").append(stats.qualityMode.name)
            StringBuilder(" | upscale: ").append(stats.upscaleMode.name)
            val missed = stats.missedVsyncCount
            StringBuilder(" | missed: ").append(if (missed < 0) 0 else missed)
            val queue = stats.queueDepth
            StringBuilder(" | queue: ").append(if (queue < 0) 0 else queue)
            val droppedSource = stats.droppedSourceFrames
            val droppedSynthetic = stats.droppedSyntheticFrames
            StringBuilder(" | dropped src/syn: ").append(if (droppedSource < 0) 0 else droppedSource).append("/")
                .append(if (droppedSynthetic >= 0) droppedSynthetic else 0)
            " | present ".plus(TimingFormat.format(stats.presentIntervalStats))
            if (!(histogram as Collection<*>).isEmpty()) {
                " hist: ".plus(
                    CollectionUtils.joinToString(histogram, ",", null, null, 0, HistogramFormatter(27), 30)
                )
            }
            " | latency ".plus(TimingFormat.format(stats.captureToPresentLatencyStats))
            " | synth ".plus(TimingFormat.format(stats.synthesisTimeStats))
            " | touch: ".plus(if (stats.touchPassThrough) "pass" else "blocked")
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
        fun getShareUri(context: Context, file: File, authority: String?): Uri? {
            // Only files below these roots may be shared through the FileProvider.
            val approved = runCatching {
                val canonicalFile = file.canonicalFile
                if (!canonicalFile.exists() || !canonicalFile.isFile) {
                    false
                } else {
                    (ArrayUtils.asList(
                        arrayOf(
                            File(context.cacheDir, "images"),
                            File(context.cacheDir, "shared_assets"),
                            File(context.filesDir, "locked_downloads"),
                            Environment.getExternalStorageDirectory()
                        )
                    ) as Iterable<*>).any { root ->
                        val rootPath = StringUtils.trimEnd((root as File).canonicalFile.path, File.separatorChar)
                        val path = canonicalFile.path
                        path == rootPath || StringExt.startsWith(path, rootPath + File.separator, false)
                    }
                }
            }.getOrDefault(false)

            if (approved) {
                val resolvedAuthority = authority ?: (context.packageName + ".provider")
                return FileProvider.getUriForFile(context, resolvedAuthority, file.canonicalFile)
            }
            throw IllegalArgumentException("The requested file is outside the approved sharing roots.")
            return null
        }

        @JvmStatic
        fun getLockedFile(context: Context, name: String, id: String): File {
            val file = File(context.filesDir, "locked_downloads")
            if (!file.exists()) file.mkdirs()
            val str = TextHelpers.compose("", name, "_")
            return File(file, id + "_" + (if (StringUtils.isBlank(str)) "download" else str))
        }

        @JvmStatic
        fun getFileSize(application: BaseApplication, uri: Uri): Long {
            return try {
                val contentResolver = application.contentResolver.openFileDescriptor(uri, "") ?: return 0L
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
