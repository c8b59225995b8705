/*
 * Scores list items against a search query and keeps the best ones, and gathers static helpers for
 * an Android app in the companion object. findMatches rates each label from exact, prefix and
 * substring tiers or from a blend of token, trigram and initials measures, keeps scores above a
 * threshold, sorts them and may hand them to a rerank task off the main thread. The helpers build
 * the clear-data and premium dialogs (an AlertDialog in television UI mode, a bottom sheet
 * otherwise), anchor message bars, build view and share intents, delete downloads, check share
 * roots before issuing FileProvider URIs, and read process exit reasons. getLockedFile links two
 * of them: deleteDownload falls back to it for locked items, and its directory is one of
 * getShareUri's approved roots.
 */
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

/**
 * findBestMatches creates a new instance with kind 0 for every call, so findMatches keeps no state
 * between searches.
 */
class AppHelper(@JvmField val kind: Byte) {

    // Ranks items by fuzzy similarity of their labels to the query, optionally re-ranked by the on-device model.
    suspend fun findMatches(
        context: Context,
        query: String,
        items: List<*>,
        source: EntryType,
        labelOf: (Any?) -> Any?
    ): Serializable {
        // A blank query returns an empty list before any flag is read or the model check runs.
        if (StringUtils.isBlank(query)) {
            return ArrayList<Any?>()
        }
        // smartSearch gates both the model check and the lower score thresholds below; each flag
        // result is cast straight to Boolean.
        val smartSearch = FeatureFlags.isEnabled(FlagKeys.SMART_SEARCH) as Boolean
        var modelReady = false
        // All three flags must be on before the model is checked; otherwise modelReady stays false
        // and the results are never reranked.
        if (smartSearch &&
            FeatureFlags.isEnabled(FlagKeys.ON_DEVICE_MODEL) as Boolean &&
            FeatureFlags.isEnabled(FlagKeys.MODEL_RERANK) as Boolean
        ) {
            // The check runs on the IO dispatcher, and this suspend function waits for its Boolean
            // result before scoring.
            modelReady = CommonUtils.runInContext(Dispatchers.IO, ModelCheckTask(2, null, 19)) as Boolean
        }

        // Each candidate keeps its original list index so that rerank output can be mapped back to
        // items.
        val candidates = ArrayList<ScoredMatch>()
        items.forEachIndexed { index, item ->
            val label = labelOf.invoke(item) as String
            // The query is normalized again for every item; the result is the same each time, so
            // only the label varies between iterations.
            val normalizedQuery = FuzzyScorer.normalize(query)
            val normalizedLabel = FuzzyScorer.normalize(label)
            // With the default 0.94, only the exact, prefix and substring tiers (1.0, 0.98, 0.94)
            // can pass; the coverage, trigram and initials terms top out at 0.9, 0.78 and 0.88.
            var threshold = 0.94f
            var score = 0.0f
            // If either side normalizes to blank, score stays 0, which fails every threshold
            // (0.94, 0.5 or 0.27), so the item is dropped.
            if (!StringUtils.isBlank(normalizedQuery) && !StringUtils.isBlank(normalizedLabel)) {
                // The tiers are tried in order, and the first that holds fixes the score; the
                // fuzzy measures run only when none of the three holds.
                if (normalizedLabel == normalizedQuery) {
                    score = 1.0f
                } else if (StringExt.startsWith(normalizedLabel, normalizedQuery, false)) {
                    score = 0.98f
                } else if (StringUtils.contains(normalizedLabel, normalizedQuery, false)) {
                    score = 0.94f
                } else {
                    // Blank tokens are skipped on both sides so they count toward neither coverage
                    // nor similarity.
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
                    // Example: query "red ap" against label "red apple pie" matches "red" and "ap"
                    // (a prefix of "apple"), so coverage is 2/2 = 1.0; the max of 1 avoids
                    // dividing by zero when the query has no tokens.
                    val coverage = matched.toFloat() / maxOf(queryTokens.size, 1)

                    // The highest similarity over all query and label token pairs; it falls back
                    // to 0 when either token list is empty.
                    val bestSimilarity = queryTokens.maxOfOrNull { queryToken ->
                        labelTokens.maxOfOrNull { labelToken ->
                            FuzzyScorer.similarity(queryToken, labelToken)
                        } ?: 0.0f
                    } ?: 0.0f

                    // Trigram overlap is shared grams divided by the union of grams; for example,
                    // 3 shared out of 10 distinct gives 0.3, weighted later to 0.234.
                    val queryGrams = FuzzyScorer.trigrams(normalizedQuery)
                    val labelGrams = FuzzyScorer.trigrams(normalizedLabel)
                    // If either string yields no trigrams, the overlap is 0 rather than a division
                    // over empty sets.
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
                    // Example: label "new private tab" gives initials "npt"; the query "np", or "n
                    // p" once its spaces are removed, is a prefix of it and earns 0.88.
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
                        // The initials score is only a floor; the max below can still raise it.
                        score = 0.88f
                    }
                    // The final fuzzy score is the largest weighted term. Example: coverage 0.5
                    // gives 0.45, similarity 0.7 gives 0.574 and overlap 0.3 gives 0.234, so the
                    // score is 0.574, which passes the 0.5 smart-search threshold but fails the
                    // default 0.94.
                    score = maxOf(0.9f * coverage, 0.82f * bestSimilarity, gramOverlap * 0.78f, score)
                }
            }
            // Smart search lowers the bar to 0.5, or to 0.27 when the model is ready to reorder a
            // wider candidate set.
            if (smartSearch) {
                threshold = if (modelReady) 0.27f else 0.5f
            }
            // A score equal to the threshold counts as a match.
            val match = if (score >= threshold) ScoredMatch(index, item, score) else null
            if (match != null) {
                candidates.add(match)
            }
        }
        // No candidates means an empty result, and the rerank task is not started.
        if (candidates.isEmpty()) {
            return ArrayList<Any?>()
        }
        // sortedByDescending is stable, so tied scores keep the items' input order.
        val ranked = candidates.sortedByDescending { it.score }
        // Without a ready model, or with a single candidate that has nothing to reorder, the score
        // order is returned as is.
        if (!modelReady || ranked.size < 2) {
            val result = ArrayList<Any?>()
            for (match in ranked) {
                result.add((match as ScoredMatch).item)
            }
            return result
        }
        // Each entry carries the label, the source type and the candidate's index as a decimal
        // string; the loop below parses that index back out of requestId.
        val entries = ArrayList<RerankEntry>()
        for (match in ranked) {
            match as ScoredMatch
            entries.add(
                RerankEntry(labelOf.invoke(match.item) as String, source, null, null, match.index.toString(), 12)
            )
        }
        // The rerank task runs on the Default dispatcher, and its returned order becomes the
        // output order.
        val reranked = CommonUtils.runInContext(
            Dispatchers.Default,
            RerankTask(query, entries, context, Locale.getDefault(), null)
        ) as Iterable<*>
        val result = ArrayList<Any?>()
        for (entry in reranked) {
            // Entries whose requestId is null, is not a base-10 integer or lies outside items are
            // skipped, as are null items, so the result can be shorter than the candidate list.
            val requestId = (entry as RerankEntry).requestId
            val position = if (requestId != null) requestId.toIntOrNull(10) else null
            val item = if (position != null) CollectionUtils.getOrNull(items, position.toInt()) else null
            if (item != null) {
                result.add(item)
            }
        }
        return result
    }

    companion object {
        /** The shared time source AdPolicyGate and CircuitBreaker keep (ScrollSpanUtils.elapsedSince reads the clock itself). */
        @JvmField
        val POOL: TypedDelegate = TypedDelegate(0.toByte())

        /** The callers' static form of findMatches: the matching items, best first, typed as the input. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> findBestMatches(context: Context, query: String, items: List<T>, source: EntryType, labelOf: (T) -> Any?): List<T> =
            AppHelper(0).findMatches(context, query, items, source) { labelOf(it as T) } as List<T>

        /**
         * Removes every entry under filesDir/download_multipart whose file name is not in keep;
         * keep holds bare names, not paths.
         */
        @JvmStatic
        fun deleteStaleDownloads(context: Context, keep: LinkedHashSet<String>) {
            // A missing directory, or a path that is a plain file, means there is nothing to
            // clean.
            val file = File(context.filesDir, "download_multipart")
            if (!file.isDirectory()) {
                return
            }
            // listFiles returns null on an I/O error, in which case nothing is deleted.
            val files = file.listFiles()
            if (files != null) {
                for (file1 in files) {
                    if (!keep.contains(file1.name)) {
                        // Failures are swallowed per entry so that one undeletable tree does not
                        // stop the rest of the loop.
                        try {
                            FileUtils.deleteTree(file1)
                        } catch (exception: Throwable) {
                        }
                    }
                }
            }
        }

        /**
         * Builds the clear-data dialog: three check boxes restored from preferences, an optional
         * global button, and a positive button created with no listener; the views, scope, anchor
         * and onCleared are all handed to the show listener.
         */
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
            // currentModeType 4 is the television UI mode; the flag is passed to both listeners.
            val uiModeType = (context.getSystemService("uimode") as UiModeManager).currentModeType
            val z2 = uiModeType == 4

            // Visibility 0 shows and 8 hides (GONE) both the global button and its companion view.
            cbGlobal.visibility = if (showGlobal) 0 else 8
            view2.visibility = if (showGlobal) 0 else 8

            val instance = DataStorePreferenceManager
            // The first three selections default to true, so on first use every box starts
            // checked.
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

            // One listener instance serves all three check boxes, and it receives the same dialog,
            // TV flag and views that updateConfirmButton takes.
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
            // The show listener gets the check boxes, the global flag, the coroutine scope, the
            // anchor and onCleared; the positive button exists only once the dialog is shown.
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
            // show comes last so the show listener is already attached when the dialog appears.
            AlertDialog.show()
        }

        /**
         * Picks the copy for featureKey, brands the title and message with the package name, then
         * shows an AlertDialog in television mode or a bottom sheet otherwise.
         */
        @JvmStatic
        fun showPremiumSheet(context: Context, featureKey: String, callback: Function0<*>?) {
            val packageName = FontCompat.packageNameOf(AppUtils.requireApplication())
            val feature = PremiumFeatureLookup.find(featureKey, packageName)
            // An unknown feature gets the general title and message with no name argument; a known
            // one gets the feature title, its own message and its name resource.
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
            // With a feature name, its string fills the format argument of the title and message;
            // without one, the plain strings are used.
            val titleText = if (featureName == null) null else context.getString(titleRes, context.getString(featureName.toInt()))
            val title =
                (titleText
                    ?: context.getString(titleRes)).let { Branding.apply(it, packageName).toString() }

            val messageRes = copy.messageRes
            val messageText = if (featureName == null) null else context.getString(messageRes, context.getString(featureName.toInt()))
            val message =
                (messageText
                    ?: context.getString(messageRes)).let { Branding.apply(it, packageName).toString() }

            // In television UI mode the dialog is shown and the method returns early, so the sheet
            // layout is never inflated.
            if ((context.getSystemService("uimode") as UiModeManager).currentModeType == 4) {
                val builder = AlertDialogBuilder(context).setTitle(title).setMessage(message)
                    .setNegativeButton(
                        R.string.premium_feature_prompt_later,
                        null
                    )
                val upgradeLabel = context.getString(NPFog.d(2091192239))
                // For one specific package name, the upgrade label swaps "Premium" for "Plus" in
                // upper, title and lower case; every other package keeps the label as it is.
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
            // The bottom sheet path inflates its own layout and wires the close and upgrade
            // buttons.
            val dialog = BottomSheetDialog(context)
            val activity = context as? Activity
            // The parent is used only for layout parameters (attachToRoot is false); a context
            // that is not an Activity inflates with no parent.
            val viewGroup = if (activity != null) activity.findViewById<View>(NPFog.d(2092633738)) as ViewGroup? else null
            val view = LayoutInflater.from(context)
                .inflate(R.layout.sheet_premium_feature, viewGroup, false)

            // Any failure to resolve the color, or a null list, leaves color null, and the
            // container then keeps its layout background.
            val color = runCatching {
                androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, R.color.toolbar_overflow_sheet_background)!!.defaultColor
            }.getOrNull()

            if (color != null) {
                val container = view.findViewById<View>(NPFog.d(2092634013))
                // A CardView gets its card background set; any other container gets a plain
                // background color.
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

            // The upgrade label comes from the layout's own text and gets the same word swap as
            // the television path.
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

        /**
         * Shows a message bar anchored to the first usable view. Bit 8 of defaults discards the
         * fallback; a view is usable when attached to a window and not GONE, while INVISIBLE still
         * counts.
         */
        @JvmStatic
        fun showAnchoredMessage(view: View, message: String, anchorProvider: Function0<*>, fallbackAnchor: View?, defaults: Int) {
            var fallback = fallbackAnchor
            // Example: defaults 9 has bit 8 set, so only the provider's view can become the
            // anchor.
            if ((defaults and 8) != 0) {
                fallback = null
            }
            val bar = MessageBar.make(null, view, message, 0)
            // The provider is called once, after the bar is made, so it can return a view created
            // up to that moment.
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

        /**
         * Enables the positive button only while at least one box is checked; on television, focus
         * moving down from the global button goes to the positive button if it is enabled,
         * otherwise to the negative one, otherwise back to the global button itself.
         */
        @JvmStatic
        fun updateConfirmButton(AlertDialog: AlertDialog, isTv: Boolean, button: Button, box: CheckBox, box2: CheckBox, box3: CheckBox) {
            // getButton(-1) is the positive button, and it is null until the dialog has been
            // shown, hence the safe call.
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

        /**
         * Scales both sides by spec.scale, then shrinks them proportionally so the larger side
         * fits maxDimension; non-positive input yields null, and each output side is at least 1.
         */
        @JvmStatic
        fun computeScaledSize(width: Int, height: Int, spec: ScaleSpec2): Pair<Int, Int>? {
            // Zero or negative dimensions have no valid scaled size, so callers get null rather
            // than a 1x1 size.
            if (width <= 0 || height <= 0) return null
            val scaledWidth = Math.max(1, (width * spec.scale).toInt())
            val scaledHeight = Math.max(1, (height * spec.scale).toInt())
            val largest = Math.max(scaledWidth, scaledHeight).toFloat()
            val maxDimension = spec.maxDimension
            // Example: 4000x3000 at scale 0.5 gives 2000x1500; with a maxDimension of 1024 the
            // factor is 0.512, so the result is 1024x768.
            val factor = if (largest > maxDimension) (maxDimension / largest) else 1f
            val finalWidth = Math.max(1, (scaledWidth * factor).toInt())
            val finalHeight = Math.max(1, (scaledHeight * factor).toInt())
            return Pair(finalWidth, finalHeight)
        }

        /**
         * Builds an ACTION_VIEW intent that grants the receiver read access to the URI.
         */
        @JvmStatic
        fun createViewIntent(context: Context, uri: Uri, mimeType: String, newTask: Boolean): Intent {
            val actual = if (StringUtils.isBlank(mimeType)) "*/*" else mimeType
            val intent = Intent(Intent.ACTION_VIEW)

            intent.setDataAndType(uri, actual)
            // Putting the URI in ClipData as well as in the data field lets the read grant flag
            // apply to it.
            intent.clipData = ClipData.newUri(context.contentResolver, "shared_file", uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // FLAG_ACTIVITY_NEW_TASK is needed when the caller starts the intent from a context
            // that is not an Activity.
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }

        /**
         * Wraps a send intent for one or more URIs in a chooser titled with title, with read
         * permission granted on every URI.
         */
        @JvmStatic
        fun createShareIntent(context: Context, list: List<Uri>, mimeType: String?, title: String): Intent? {
            // An empty list throws IllegalArgumentException.
            if (list.isEmpty()) {
                throw IllegalArgumentException("At least one Uri is required for sharing.")
                return null
            }
            val actual = if (mimeType == null || StringUtils.isBlank(mimeType)) "*/*" else mimeType

            val intent: Intent
            // One URI uses ACTION_SEND with a single stream extra; two or more use
            // ACTION_SEND_MULTIPLE with an ArrayList of streams.
            if (list.size == 1) {
                intent = Intent(Intent.ACTION_SEND)
                intent.type = actual
                intent.putExtra(Intent.EXTRA_STREAM, CollectionUtils.first(list) as Parcelable)
            } else {
                intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                intent.type = actual
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(list))
            }

            // ClipData starts from the first URI and gets one item for each remaining URI, so the
            // read grant covers all of them.
            val data =
                ClipData.newUri(context.contentResolver, "shared_file", CollectionUtils.first(list) as Uri)
            for (uri in CollectionUtils.drop(list, 1) as List<*>) {
                data.addItem(ClipData.Item(uri as Uri))
            }

            intent.clipData = data
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            return Intent.createChooser(intent, title)
        }

        /**
         * Returns true only when something was actually deleted. Locked items live in app storage;
         * other items may be content URIs, plain paths or a public Downloads file.
         */
        @JvmStatic
        fun deleteDownload(context: Context, item: DownloadItem): Boolean {
            val fileName = item.fileName
            val accessLevel = item.accessLevel
            val path = item.filePath
            // A locked item uses its stored path, or falls back to the same name that
            // getLockedFile builds from fileName and id.
            if (accessLevel == AccessLevel.LOCKED) {
                val file = if (path != null) File(path)
                                        else getLockedFile(context, fileName, item.id)
                if (!file.exists() || !file.delete()) return false
            } else {
                var file2: File? = null

                // Content URIs are deleted through the resolver and count as success only if at
                // least one row is removed; any exception yields false.
                if (path != null && StringExt.startsWith(path, "content://", false)) {
                    return runCatching {
                        val contentResolver = context.contentResolver
                        val uri = Uri.parse(path)
                        contentResolver.delete(uri, null, null) > 0
                    }.getOrDefault(false)
                }
                if (path != null && !StringExt.startsWith(path, "content://", false))
                    file2 = File(path)
                // With no path, API 29 and above give up (false); older versions look for fileName
                // in the public Downloads directory, creating it first if missing.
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

        /**
         * Scans this app's recorded process exits for the first one with reason 13 whose
         * description contains the AnonSwap memory-limiter marker, and wraps that description in
         * UpdateInfo.
         */
        @JvmStatic
        fun findMemoryLimiterExit(manager: ActivityManager): UpdateInfo? {
            // A null package name, pid 0 and max 0 ask for every recorded exit of the calling
            // package.
            val exits = manager.getHistoricalProcessExitReasons(null, 0, 0) as Iterable<*>
            val entries = ArrayList<ExitEntry>(CollectionUtils.collectionSizeOrDefault(exits, 10))
            for (exit in exits) {
                val info = exit as android.app.ApplicationExitInfo
                entries.add(ExitEntry(info.reason, info.description))
            }
            var match: ExitEntry? = null
            for (entry in entries) {
                // Only the first matching record in the returned order is used; null descriptions
                // are skipped.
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

        /**
         * Reports whether the URI can be opened for reading; the descriptor is closed at once, and
         * any exception, such as a missing file or a permission error, gives false.
         */
        @JvmStatic
        fun isUriReadable(context: Context, uri: Uri): Boolean {
            return runCatching {
                val descriptor: Closeable? = context.contentResolver.openFileDescriptor(uri, "r")
                if (descriptor != null) {
                    descriptor.close()
                    true
                } else {
                    false
                }
            }.getOrDefault(false)
        }

        /**
         * Reads the frame-generation statistics field by field and formats each group as text
         * segments.
         */
        @JvmStatic
        fun logStats(stats: FrameGenRenderStats) {
            val capCount = stats.sourceCaptureFps
            val histogram = stats.presentIntervalHistogram
            val outCount = stats.outputPresentedFps
            // Negative counts are shown as 0 here and for the other counters below.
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
            StringBuilder(" | thermal: ").append(stats.thermalStatus).append(" | load CPU/GPU: ").append(stats.cpuLoadPercent).append("/")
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
            // Attainment is actual temporal FPS over target, as a percentage; for example, actual
            // 45 and target 60 give 75.0%, and a target of 0 or less gives 0.
            String.format(
                Locale.US,
                " | Source FPS: %.1f | Requested: %dx | Target Temporal FPS: %.1f | Actual Temporal FPS: %.1f | Synthetic FPS: %.1f | Presented FPS: %.1f | Display: %.1f Hz | Attainment: %.1f%%",
                sourceFps, fps.requestedMultiplier, targetTemporalFps, actualTemporalFps, fps.syntheticFps,
                fps.presentedFps, fps.displayHz,
                (if (targetTemporalFps > 0.0) actualTemporalFps / targetTemporalFps else 0.0) * 100.0
            )
            // The requested multiplier is clamped to 1 through 4, so a request of 6 is shown as
            // x4.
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

        /**
         * Issues a FileProvider URI only for an existing regular file whose canonical path lies
         * under one of four roots; anything else, including a failure while resolving paths,
         * throws IllegalArgumentException.
         */
        @JvmStatic
        fun getShareUri(context: Context, file: File, authority: String?): Uri? {
            // Only files below these roots may be shared through the FileProvider.
            val approved = runCatching {
                // Canonical paths resolve ".." segments and symbolic links before the root
                // comparison.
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
                        // Requiring the separator after the root stops a sibling such as
                        // "images2/x" from matching the "images" root.
                        path == rootPath || StringExt.startsWith(path, rootPath + File.separator, false)
                    }
                }
            }.getOrDefault(false)

            if (approved) {
                // Without an explicit authority, the package name plus ".provider" is used, which
                // must match the manifest's provider declaration.
                val resolvedAuthority = authority ?: (context.packageName + ".provider")
                return FileProvider.getUriForFile(context, resolvedAuthority, file.canonicalFile)
            }
            throw IllegalArgumentException("The requested file is outside the approved sharing roots.")
            return null
        }

        /**
         * Returns filesDir/locked_downloads/<id>_<name> and creates the directory if needed; a
         * blank name becomes "download".
         */
        @JvmStatic
        fun getLockedFile(context: Context, name: String, id: String): File {
            val file = File(context.filesDir, "locked_downloads")
            if (!file.exists()) file.mkdirs()
            // Separator characters become underscores so that the name stays a single path
            // segment; for example, id "42" with name "a/b.pdf" gives "42_a_b.pdf".
            val str = name.replace(File.separatorChar, '_')
            return File(file, id + "_" + (if (StringUtils.isBlank(str)) "download" else str))
        }

    }
}
