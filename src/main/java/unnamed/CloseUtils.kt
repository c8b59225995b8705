/*
 * Static helpers kept in the companion of an abstract class: index and argument checks with
 * formatted messages, stream copying, path splitting, token descriptions, bitmap size math,
 * database helpers that choose a coroutine context for blocking or suspending work, saved-state
 * handle creation, and the launcher menu list. The menu path runs getMenuApps, which builds a list
 * for TV or other devices, then filterAvailable, which drops entries that isAppEnabled rejects or
 * whose activity cannot be resolved. createSavedStateHandle2 needs enableSavedStateHandles2 to
 * have registered the provider first. getMainHandler creates mainHandler lazily and shares it with
 * all callers.
 */
package unnamed
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.torlelio.superapp.R
import com.torlelio.superapp.features.barcodescanner.ScannerActivity
import com.torlelio.superapp.features.burninfixer.BurnInFixerActivity
import com.torlelio.superapp.features.devicecare.DeviceCareActivity
import com.torlelio.superapp.features.dpad.DpadActivity
import com.torlelio.superapp.features.filemanager.FileManagerActivity
import com.torlelio.superapp.features.gamebooster.GameLauncherActivity
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import com.torlelio.superapp.features.soundwave.SoundWaveActivity
import com.torlelio.superapp.features.webapp.WebAppActivity
import com.google.common.base.Strings
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import np.NPFog

/**
 * Subclasses must supply transform and accept; reset does nothing by default, so overriding it is
 * optional.
 */
abstract class CloseUtils {

    abstract fun transform(source: kf9, target: hu7): Any?

    open fun reset() {}

    abstract fun accept(item: xl4)

    companion object {

        // Volatile because getMainHandler reads it once without the lock, so any thread that sees
        // a non-null value also sees a fully built handler.
        @Volatile
        @JvmField
        var mainHandler: Handler? = null

        @JvmField
        var startTime = -1L

        @JvmField
        var endTime = -1L

        // Lowercase hex digits indexed by nibble value 0 to 15; for example, index 10 gives 'a'
        // and index 15 gives 'f'.
        @JvmField
        val HEX_CHARS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        // Allocated as 64 zero chars; nothing in this class writes to it.
        @JvmField
        val DIGEST_CHARS = CharArray(64)

        // One shared empty array, so callers that need an empty array can use it instead of
        // allocating a new one each time.
        @JvmField
        val EMPTY_CONTINUATIONS = emptyArray<Continuation>()

        // Key objects that createSavedStateHandle2 passes to extras.a; lookups use these
        // instances, so callers that store values must use the same fields.
        @JvmField
        val SAVED_STATE_REGISTRY_OWNER_KEY = q25(13.toByte())

        @JvmField
        val VIEW_MODEL_STORE_OWNER_KEY = v35(13.toByte())

        @JvmField
        val DEFAULT_ARGS_KEY = qd6(13.toByte())

        @JvmField
        val EXTRA_KEY = oz8(7.toByte())

        // Maps a menu id to the feature ids it depends on, and returns true only when every one
        // reads true. For example, "app_soundwave" needs both the SoundWave app id and the
        // SoundWave feature. Ids that are not in the table get an empty list and count as enabled.
        @JvmStatic
        fun isAppEnabled(appName: String): Boolean {
            val prerequisites = when (appName) {
                "app_gamebooster" -> listOf(AppFeatureKeys.gameBooster, GameBoosterFlags.gameLauncherEnabled)
                "app_ai" -> listOf(AppFeatureKeys.ai)
                "app_device_care" -> listOf(AppFeatureKeys.deviceCare, DeviceCareFlags.service)
                "app_burninfixer" -> listOf(AppFeatureKeys.burnInFixer)
                "app_quick_search" -> listOf(AppFeatureKeys.browser)
                "app_aliexpress" -> listOf(AppFeatureKeys.aliexpress)
                "app_walmart" -> listOf(AppFeatureKeys.walmart)
                "app_soundwave" -> listOf(AppFeatureKeys.soundWave, SoundWaveFlags.service)
                "app_scanner" -> listOf(AppFeatureKeys.scanner)
                "app_amazon" -> listOf(AppFeatureKeys.amazon)
                "app_dpad" -> listOf(AppFeatureKeys.dpad)
                "app_filemanager" -> listOf(AppFeatureKeys.fileManager)
                else -> emptyList()
            }

            // all on an empty list would also be true, so this check changes no result; it only
            // skips the lambda for unknown ids.
            if (prerequisites.isNotEmpty()) {
                // Stops at the first flag that is false; a flag value that is not a Boolean makes
                // the cast throw.
                return prerequisites.all { featureId ->
                    FeatureFlags.get(featureId) as Boolean
                }
            }
            return true;
        }

        @JvmStatic
        fun isValidSize(width: Int, height: Int): Boolean {
            // Each dimension must be positive or exactly Int.MIN_VALUE, and that value is accepted
            // as a sentinel. So (100, Int.MIN_VALUE) is valid, while (0, 5) and (-1, 5) are not.
            return (width > 0 || width == Int.MIN_VALUE) && (height > 0 || height == Int.MIN_VALUE)
        }

        @JvmStatic
        fun logBitmapInfo(label: String, inputBitmap: Bitmap, requestedWidth: Int, requestedHeight: Int) {
            val configBytesPerPixel = getBytesPerPixel(inputBitmap.config)
            val sourceWidth = inputBitmap.width
            val sourceHeight = inputBitmap.height
            val bytesPerPixel = getBytesPerPixel(inputBitmap.config)
            // Throws IllegalStateException when the bitmap is already recycled.
            val byteCount = getAllocationSize(inputBitmap)
            val hash = System.identityHashCode(inputBitmap)
            val width = inputBitmap.width
            val height = inputBitmap.height
            val device = Build.DEVICE
            val finalWidth: Int = inputBitmap.width
            val finalHeight: Int = inputBitmap.height
        }

        // Runs the block on a blocking coroutine, refusing contexts inherited from a suspending transaction.
        @JvmStatic
        fun performBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? {
            // The thread context is read after db.a() runs, and the check below uses the same
            // stored value that becomes the run context.
            val threadContext = db.i
            db.a()
            if (db.j() && !db.k()) {
                // Only when db.j() holds and db.k() does not does a stored context that carries a
                // t68 element abort the call.
                val currentContext = threadContext.get() as CoroutineContext?
                if (currentContext?.get(t68.b) != null) {
                    throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
                }
            }
            // With nothing stored, the block runs on an empty context.
            val context = threadContext.get() as CoroutineContext? ?: EmptyCoroutineContext
            return h29.E(gl1(context, db, inTransaction, isReadOnly, block, null))
        }

        // Runs the block directly when already inside an open transaction, otherwise switches to the database context.
        @JvmStatic
        suspend fun performSuspending(block: (Any?) -> Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? {
            // When all three checks on db pass, the block runs through db.q in the caller's
            // coroutine, with no context switch. The jl1 and hl1 constructors take the two flags
            // in opposite orders, so keep each call's argument order when editing.
            if (db.j() && db.n() && db.k()) {
                return db.q(isReadOnly, jl1(null, block, db, inTransaction, isReadOnly))
            }
            // getCoroutineContext decides whether to join a transaction dispatcher already in the
            // caller's context.
            val context = getCoroutineContext(db, inTransaction)
            return h29.J(context, hl1(null, block, db, isReadOnly, inTransaction))
        }

        @JvmStatic
        fun readBytes(stream: InputStream): ByteArray {
            // available() only sizes the first buffer; for example, 100 bytes available still
            // gives an 8192-byte start. The buffer grows as copyTo writes. The stream is read to
            // its end but is not closed.
            val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, stream.available()))
            copyTo(stream, buffer)
            return buffer.toByteArray()
        }

        @JvmStatic
        fun startUndispatched(coroutine: cw6, alwaysRethrow: Boolean, receiver: Any?, block: (Any?, Any?) -> Any?): Any? {
            var result: Any?
            try {
                // x90 blocks are invoked directly; all other blocks go through hw9.t0.
                result = if (block !is x90) {
                    hw9.t0(block, receiver, coroutine)
                } else {
                    block.invoke(receiver, coroutine)
                }
            } catch (dispatchException: pz1) {
                val cause = dispatchException.a
                coroutine.S(p91(cause, false))
                throw cause
            } catch (exception: Throwable) {
                // Wrapping the failure lets the completion logic below handle thrown and returned
                // failures the same way.
                result = p91(exception, false)
            }
            if (result !== COROUTINE_SUSPENDED) {
                // T merges the result into the coroutine's state; cn1.c as the answer is treated
                // the same as suspension and falls through to return COROUTINE_SUSPENDED.
                val state = coroutine.T(result)
                if (state !== cn1.c) {
                    coroutine.h0()
                    // A failed state is always thrown, unless alwaysRethrow is false and the cause
                    // is a b18 whose owner is this coroutine.
                    if (state is p91) {
                        if (!alwaysRethrow) {
                            val cause = state.a
                            // A timeout raised by this very coroutine is reported with the block's own result
                            if (cause is b18 && cause.a === coroutine) {
                                if (result is p91) {
                                    throw result.a
                                }
                                return result
                            }
                        }
                        throw state.a
                    }
                    // A state that did not fail is unwrapped by cn1.N before it is returned.
                    return cn1.N(state)
                }
            }
            return COROUTINE_SUSPENDED
        }

        // Splits a path into its root (drive, UNC share or leading separator) and the remaining segments.
        @JvmStatic
        fun toComponents(file: File): uq2 {
            // The root length decides the split. With '/' as separator: "/a/b" gives root "/" and
            // segments a, b. "//host/share/x" gives root "//host/share/" and segment x. "C:/x"
            // gives root "C:/". "C:" alone is all root. "a/b" has an empty root.
            val path = file.path
            val separatorChar = File.separatorChar
            val firstSeparator = path.indexOf(separatorChar, 0)
            val rootLength: Int
            if (firstSeparator == 0) {
                if (path.length > 1 && path[1] == separatorChar) {
                    // Two leading separators start a host-and-share root. If no separator follows
                    // the host, only the first separator is treated as root.
                    val hostEnd = path.indexOf(separatorChar, 2)
                    if (hostEnd >= 0) {
                        val shareEnd = path.indexOf(separatorChar, hostEnd + 1)
                        // When no separator follows the share name, the whole path is the root and
                        // there are no segments.
                        rootLength = if (shareEnd >= 0) shareEnd + 1 else path.length
                    } else {
                        rootLength = 1
                    }
                } else {
                    rootLength = 1
                }
            } else if (firstSeparator > 0 && path[firstSeparator - 1] == ':') {
                // A separator right after a colon ends a drive-style root, and that separator is
                // included in the root.
                rootLength = firstSeparator + 1
            } else if (firstSeparator == -1 && path.contains(':')) {
                // A colon with no separator at all makes the whole path the root.
                rootLength = path.length
            } else {
                rootLength = 0
            }
            val root = path.substring(0, rootLength)
            val subPath = path.substring(rootLength)
            val segments = if (subPath.length == 0) {
                emptyList()
            } else {
                // Splitting keeps empty pieces, so "a//b" or a trailing separator produces
                // File("") segments.
                subPath.split(separatorChar).map { File(it) }
            }
            return uq2(File(root), segments)
        }

        @JvmStatic
        fun describeToken(token: Byte): String {
            return when (token.toInt()) {
                1 -> "quotation mark '\"'"
                2 -> "string escape sequence '\\'"
                4 -> "comma ','"
                5 -> "colon ':'"
                6 -> "start of the object '{'"
                7 -> "end of the object '}'"
                8 -> "start of the array '['"
                9 -> "end of the array ']'"
                10 -> "end of the input"
                127 -> "invalid token"
                else -> "valid token"
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            lateinit var message: String
            if (index < 0 || index >= size) {
                if (index >= 0) {

                    if (size < 0) {
                        throw IllegalArgumentException("negative size: " + size)
                    }

                    message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                } else {
                    message = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index !in 0..size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, "index", size))
            }
        }

        @JvmStatic
        fun checkFromToIndex(startIndex: Int, endIndex: Int, size: Int) {
            lateinit var message: String
            if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
                if (startIndex in 0..size) {
                    if (endIndex in 0..size) {
                        message = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", endIndex, startIndex)
                    } else {
                        message = badPositionIndex(endIndex, "end index", size)
                    }
                } else {
                    message = badPositionIndex(startIndex, "start index", size)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, desc: String, size: Int): String {
            if (index < 0) {
                return Strings.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: " + size)
            }

            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        @JvmStatic
        fun <T> appendValue(builder: StringBuilder, value: T, transform: ((T) -> CharSequence)?) {
            // The order of cases matters: a transform always wins, and a Char is appended as a
            // character rather than as its code.
            when {
                transform != null -> builder.append(transform(value))
                // A null value goes through the CharSequence overload, which appends the text
                // "null".
                value == null || value is CharSequence -> builder.append(value as CharSequence?)
                value is Char -> builder.append(value)
                else -> builder.append(value.toString())
            }
        }

        @JvmStatic
        fun assertMainThread() {

            // A thread with no Looper gets null, which never equals the main looper, so that case
            // throws too.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalArgumentException("You must call this method on the main thread")
            }
        }

        @JvmStatic
        fun areEqual(one: Any?, two: Any?): Boolean {
            // Two nulls are equal. Otherwise the result is one.equals(two), so equals on the first
            // argument decides mixed types.
            return if (one == null) two == null else one == two
        }

        @JvmStatic
        fun charToTokenClass(c: Char): Byte {
            if (c < '~') {
                return y21.b[c.code]
            }
            return 0
        }

        @JvmStatic
        fun requireNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun closeFinally(thisclosedir: Closeable?, cause: Throwable?) {
            if (thisclosedir == null) {
                return
            }
            if (cause == null) {
                thisclosedir.close()
            } else {
                try {
                    thisclosedir.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }

        }

        @JvmStatic
        fun findColumnIndex(statement: bu6, name: String): Int {
            val columnCount: Int = statement.getColumnCount();
            var index = -1

            for (k in 0 until columnCount) {
                if ((name == statement.getColumnName(k))) {
                    index = k;
                    break;
                }
            }

            if ((index >= 0)) {
                return index;
            }
            // Retry with the column name quoted in backticks
            val columnNameEscaped = "`" + name + "`";
            val columnCount2 = statement.getColumnCount();
            index = -1;
            for (k in 0 until columnCount2) {
                if ((columnNameEscaped == statement.getColumnName(k))) {
                    index = k;
                    break;
                }
            }
            if ((index >= 0)) {
                return index;
            }

            return -1;
        }

        @JvmStatic
        fun copyTo(stream: InputStream, out: OutputStream): Long {
            var bytesCopied: Long = 0
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var bytes = stream.read(buffer)
            while (bytes >= 0) {
                out.write(buffer, 0, bytes)
                bytesCopied += bytes
                bytes = stream.read(buffer)
            }
            return bytesCopied
        }

        @JvmStatic
        fun createSavedStateHandle2(extras: dj1): vu6 {
            val owner = extras.a(SAVED_STATE_REGISTRY_OWNER_KEY) as ev6?
            if (owner == null) {
                throw IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            }
            val viewModelStoreOwner = extras.a(VIEW_MODEL_STORE_OWNER_KEY) as ml8?
            if (viewModelStoreOwner == null) {
                throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            }

            // Default arguments may be absent
            val defaultArgs = extras.a(DEFAULT_ARGS_KEY) as Bundle?;
            // The key comes from u35.d rather than this class's own key fields.
            val key = extras.a(u35.d) as String?
            if (key == null) {
                throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`")
            }
            val registryController = owner.savedStateRegistry.a

            // Reads the registry map under the same lock that enableSavedStateHandles2 uses when
            // it checks for the provider.
            val registered = synchronized(registryController.c) {
                registryController.d.c("androidx.lifecycle.internal.SavedStateHandlesProvider") as bv6?
            }
            // A provider registered under this name but not of type yu6 gets the same error as a
            // missing one.
            val provider = registered as? yu6
            if (provider == null) {
                throw IllegalStateException(
                    "enableSavedStateHandles() wasn't called prior to " +
                            "createSavedStateHandle() call"
                )
            }
            val handlesVM = getSavedStateHandlesVM(viewModelStoreOwner)
            val stateHandles = handlesVM.b
            // Later calls with the same key return this cached handle and never read the restored
            // state again.
            val handle = stateHandles.get(key) as vu6?
            if (handle != null) return handle

            provider.b()
            val restored = provider.c
            var restoredForKey: Bundle? = null
            if (restored != null && restored.containsKey(key)) {
                restoredForKey = restored.getBundle(key)
                // A key that is present but maps to null still yields a fresh bundle from a91.f(),
                // so the handle is treated as restored.
                if (restoredForKey == null) {
                    restoredForKey = a91.f()
                }
                // The entry is removed so that a second handle for the same key cannot see the
                // same saved values. The provider's bundle is dropped to null once it holds no
                // more keys.
                restored.remove(key)
                if (restored.isEmpty) {
                    provider.c = null
                }
            }

            // restoredForKey stays null when nothing was saved, so defaultArgs alone seed the new
            // handle.
            val newHandle = oia.a(restoredForKey, defaultArgs)
            stateHandles.put(key, newHandle)
            return newHandle
        }

        @JvmStatic
        fun ensureWrapped(flow: Flow): Flow {
            if (flow is ak7) {
                return flow
            }
            if (flow is h02) {
                return flow
            }
            return h02(flow)
        }

        @JvmStatic
        fun resolveAppearance(stored: SavedAppearance, flags: AppearanceFlags): AppearanceSettings {
            val defaultStyle = StyleKey("app_default")
            val themeMode = if (flags.hasThemeMode) {
                UrlUtils2.themeModeOf(stored.themeMode)
            } else {
                StoredThemeMode.SYSTEM
            }
            val colorStyle = if (flags.hasColorStyle) {
                ColorStyleParser.parse(stored.colorStyle)
            } else {
                ColorStyle.MONOCHROME
            }
            val contrast = if (flags.hasContrast) {
                ContrastParser.parse(stored.contrast)
            } else {
                ContrastLevel.STANDARD
            }
            val style = if (flags.hasStyle) h29.styleOf(stored.style) else defaultStyle
            val density = Density.COMFORTABLE
            return AppearanceSettings(themeMode, colorStyle, contrast, density, style)
        }

        @JvmStatic
        fun enableSavedStateHandles2(owner: ev6) {
            val currentState = (owner.lifecycle as gg4).h
            require(
                currentState === of4.INITIALIZED ||
                        currentState === of4.CREATED
            ) {
                "Failed to enable `SavedStateHandle` for `$owner`. The `Lifecycle.State` must be" +
                        " `INITIALIZED` or `CREATED`, but was `$currentState`. You must call " +
                        "`enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`."
            }

            val registryController = owner.savedStateRegistry.a
            val controller = synchronized(registryController.c) {
                registryController.d.c("androidx.lifecycle.internal.SavedStateHandlesProvider") as bv6?
            }
            if (controller == null) {
                // The owner must also be an ml8, or this cast throws.
                val save = yu6(
                    owner.getSavedStateRegistry(),
                    owner as ml8
                )
                owner.savedStateRegistry.b(
                    "androidx.lifecycle.internal.SavedStateHandlesProvider",
                    save
                )
                // Attaches an ff6 observer to the owner's lifecycle, wrapping the new provider.
                owner.getLifecycle().a(ff6(save, 4.toByte()))
            }


        }

        @JvmStatic
        fun getAllocationSize(inputBitmap: Bitmap): Int {
            if (inputBitmap.isRecycled) {
                throw IllegalStateException(
                    "Cannot obtain size for recycled Bitmap: " + inputBitmap + "[" + inputBitmap.width + "x" + inputBitmap.height + "] " + inputBitmap.config
                )
            }
            try {
                return inputBitmap.allocationByteCount
            } catch (e: NullPointerException) {
                // Fall back to the row-based size
            }
            return inputBitmap.height * inputBitmap.rowBytes
        }

        @JvmStatic
        fun getBytesPerPixel(config: Bitmap.Config?): Int {
            val result: Int
            when (config ?: Bitmap.Config.ARGB_8888) {
                Bitmap.Config.ALPHA_8 -> result = 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> result = 2
                Bitmap.Config.RGBA_F16 -> result = 8
                else -> result = 4
            }
            return result
        }

        @JvmStatic
        suspend fun getCoroutineContext(db: RoomDatabase, inTransaction: Boolean): CoroutineContext {
            // A t68 element in the caller's own context carries the dispatcher of a transaction
            // that is already running.
            val transactionElement = coroutineContext.get(t68.b) as t68?
            val transactionDispatcher: CoroutineContext? = transactionElement?.a
            val context: CoroutineContext
            // When db.j() holds, an existing transaction dispatcher is added to db.a.a. Without
            // one, an inTransaction call gets db.b, and any other call gets db.a.a alone.
            if (db.j()) {
                if (transactionDispatcher != null) {
                    context = db.a.a.plus(transactionDispatcher)
                } else {
                    if (inTransaction) {
                        return db.b
                    }
                    context = db.a.a
                }
            } else {
                // When db.j() is false, db.a.a is used, with the transaction dispatcher added only
                // when there is one.
                context = db.a.a.plus(transactionDispatcher ?: EmptyCoroutineContext)
            }
            return context
        }

        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null)
                if (result == null) {
                    return Collections.EMPTY_SET
                }
                val set = result as Set<*>
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        @JvmStatic
        fun requireEmpty(list: List<*>) {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw ListFailures.unexpectedElement(iterator)
            }
        }

        @JvmStatic
        fun getMenuApps(context: Context, isChecked: Boolean): ArrayList<FeatureItem> {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // The TV check uses the current UI mode type, not screen size.
            val isTelevision = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

            val apps = if (isTelevision) {
                val rowData = ArrayList<FeatureItem>()

                // AI web app (only when requested and its feature is enabled)
                if (isChecked && FeatureFlags.get(AppFeatureKeys.ai) as Boolean) {
                    // Web entries pass their target URL under "app_url" and the "is_trademark"
                    // flag to WebAppActivity. The store entries below also set "is_secure".
                    val bundleForWepApp = Bundle()
                    bundleForWepApp.putString("app_url", ExternalUrlUtils.resolveUrl(""));
                    bundleForWepApp.putBoolean("is_trademark", true);

                    rowData.add(FeatureItem("app_ai",
                        context.getString(R.string.next_ai_menu_app_name),
                        R.drawable.ic_app_ai,
                        WebAppActivity::class.java, bundleForWepApp))
                }

                // Device Care
                rowData.add(
                    FeatureItem(
                        "app_device_care",
                        Objects.requireNonNull(context.getString(R.string.device_care_menu_app_name)),
                        R.drawable.ic_app_devicecare,
                        DeviceCareActivity::class.java,
                        null
                    )
                )

                // Quick Search
                rowData.add(
                    FeatureItem(
                        "app_quick_search",
                        Objects.requireNonNull(context.getString(R.string.quick_search_menu_app_name)),
                        R.drawable.ic_app_quicksearch,
                        QuickSearchActivity::class.java,
                        null
                    )
                )

                // FileManager (after Quick Search)
                rowData.add(
                    FeatureItem(
                        "app_filemanager",
                        Objects.requireNonNull(context.getString(R.string.filemanager_menu_app_name)),
                        R.drawable.ic_app_file_manager,
                        FileManagerActivity::class.java,
                        null
                    )
                )

                // Game Launcher
                rowData.add(
                    FeatureItem(
                        "app_gamebooster",
                        Objects.requireNonNull(context.getString(R.string.gamelauncher_menu_app_name)),
                        R.drawable.ic_app_game_launcher,
                        GameLauncherActivity::class.java,
                        null
                    )
                )

                // SoundWave (last)
                rowData.add(
                    FeatureItem(
                        "app_soundwave",
                        Objects.requireNonNull(context.getString(R.string.soundwave_menu_app_name)),
                        R.drawable.ic_app_soundwave,
                        SoundWaveActivity::class.java,
                        null
                    )
                )

                rowData
            } else {
                val apps = ArrayList<FeatureItem>()

                // AI web app (only when requested and its feature is enabled)
                if (isChecked && FeatureFlags.get(AppFeatureKeys.ai) as Boolean) {
                    val bundleForWepApp = Bundle()
                    bundleForWepApp.putString("app_url", ExternalUrlUtils.resolveUrl(""));
                    bundleForWepApp.putBoolean("is_trademark", true);

                    apps.add(FeatureItem("app_ai",
                        context.getString(R.string.next_ai_menu_app_name),
                        R.drawable.ic_app_ai,
                        WebAppActivity::class.java, bundleForWepApp))
                }

                val deviceCareApp = FeatureItem(
                    "app_device_care",
                    Objects.requireNonNull(context.getString(R.string.device_care_menu_app_name)),
                    R.drawable.ic_app_devicecare,
                    DeviceCareActivity::class.java,
                    null
                )

                val quicksearchApp = FeatureItem(
                    "app_quick_search",
                    Objects.requireNonNull(context.getString(R.string.quick_search_menu_app_name)),
                    R.drawable.ic_app_quicksearch,
                    QuickSearchActivity::class.java,
                    null
                )

                val scanerApp = FeatureItem(
                    "app_scanner",
                    Objects.requireNonNull(context.getString(NPFog.d(2091190377))),
                    R.drawable.ic_app_scanner,
                    ScannerActivity::class.java,
                    null
                )

                val filemanagerApp = FeatureItem(
                    "app_filemanager",
                    Objects.requireNonNull(context.getString(R.string.filemanager_menu_app_name)),
                    R.drawable.ic_app_file_manager,
                    FileManagerActivity::class.java,
                    null
                )

                val gameLauncherApp = FeatureItem(
                    "app_gamebooster",
                    Objects.requireNonNull(context.getString(R.string.gamelauncher_menu_app_name)),
                    R.drawable.ic_app_game_launcher,
                    GameLauncherActivity::class.java,
                    null
                )

                val soundwaveApp = FeatureItem(
                    "app_soundwave",
                    Objects.requireNonNull(context.getString(R.string.soundwave_menu_app_name)),
                    R.drawable.ic_app_soundwave,
                    SoundWaveActivity::class.java,
                    null
                )

                val dpadApp = FeatureItem(
                    "app_dpad",
                    Objects.requireNonNull(context.getString(NPFog.d(2091191731))),
                    R.drawable.ic_app_dpad,
                    DpadActivity::class.java,
                    null
                )


                val burnInFixerApp = FeatureItem(
                    "app_burninfixer",
                    Objects.requireNonNull(context.getString(NPFog.d(2091191426))),
                    R.drawable.ic_app_burninfixer,
                    BurnInFixerActivity::class.java,
                    null
                )

                // Each store entry gets its own bundle, and the URL comes from StoreUrls for this
                // context.
                val bundleForAmazonWebApp = Bundle()
                bundleForAmazonWebApp.putString("app_url", StoreUrls.amazonUrl(context))
                bundleForAmazonWebApp.putBoolean("is_trademark", true)
                bundleForAmazonWebApp.putBoolean("is_secure", true)
                val amazonApp = FeatureItem(
                    "app_amazon",
                    context.getString(NPFog.d(2091191304)),
                    R.drawable.ic_app_amazon,
                    WebAppActivity::class.java,
                    bundleForAmazonWebApp
                )

                val bundleForWalmartWebApp = Bundle()
                bundleForWalmartWebApp.putString("app_url", StoreUrls.walmartUrl(context))
                bundleForWalmartWebApp.putBoolean("is_trademark", true)
                bundleForWalmartWebApp.putBoolean("is_secure", true)
                val walmartApp = FeatureItem(
                    "app_walmart",
                    context.getString(NPFog.d(2091190846)),
                    R.drawable.ic_app_walmart,
                    WebAppActivity::class.java,
                    bundleForWalmartWebApp
                )

                val bundleForAliexpressWebApp = Bundle()
                bundleForAliexpressWebApp.putString("app_url", StoreUrls.aliexpressUrl(context))
                bundleForAliexpressWebApp.putBoolean("is_trademark", true)
                bundleForAliexpressWebApp.putBoolean("is_secure", true)
                val aliexpressApp = FeatureItem(
                    "app_aliexpress",
                    context.getString(NPFog.d(2091191307)),
                    R.drawable.ic_app_aliexpress,
                    WebAppActivity::class.java,
                    bundleForAliexpressWebApp
                )

                // The order of this list is the order shown after filtering.
                apps.addAll(
                    listOf(
                        deviceCareApp,
                        quicksearchApp,
                        scanerApp,
                        filemanagerApp,
                        gameLauncherApp,
                        soundwaveApp,
                        dpadApp,
                        burnInFixerApp,
                        amazonApp,
                        walmartApp,
                        aliexpressApp
                    )
                )

                apps

            }

            // Both branches go through the same filter, so a feature that is turned off or an
            // activity that cannot be resolved removes its entry on every device.
            return filterAvailable(context, apps)
        }

        // Keeps only enabled apps whose activity can be resolved.
        private fun filterAvailable(context: Context, apps: ArrayList<FeatureItem>): ArrayList<FeatureItem> {
            val filteredApps = ArrayList<FeatureItem>()
            for (menuApp in apps) {
                if (!isAppEnabled(menuApp.id)) continue

                val intent = Intent(context, menuApp.activityClass)
                var canResolve: Boolean
                // From API 33, resolution goes through ResolveCompat with its default flags;
                // earlier releases call resolveActivity with flags 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val resolveInfo = ResolveCompat.resolveActivity(
                        context.packageManager, intent,
                        ResolveCompat.defaultFlags()
                    )
                    canResolve = resolveInfo != null
                } else {
                    val resolveInfo = context.packageManager.resolveActivity(intent, 0)
                    canResolve = resolveInfo != null
                }

                if (canResolve) {
                    filteredApps.add(menuApp)
                }
            }

            return filteredApps
        }

        @JvmStatic
        fun getOrDefault(source: q55, key: y16, defaultValue: Serializable): Any {
            // Only a null from source.c means the key is missing, so a stored value is returned
            // even when it is empty or zero.
            val value = source.c(key)
            if (value == null) {
                return defaultValue
            }
            return value
        }

        @JvmStatic
        fun getSavedStateHandlesVM(ownerviewModelStoreOwner: ml8): zu6 {

            // The xu6 factory and the owner's default extras are used only if the store has no
            // view model under the fixed key yet. Because the key is fixed, calls with the same
            // store share one zu6.
            val factory = xu6()
            val extras = uq6.p(ownerviewModelStoreOwner)
            val viewModelStore = ownerviewModelStoreOwner.viewModelStore

            return h37(viewModelStore, factory, extras)
                .p(zu6::class, "androidx.lifecycle.internal.SavedStateHandlesVM") as zu6
        }

        @JvmStatic
        fun copyNonNull(collection: Collection<*>): ArrayList<Any> {
            val list = ArrayList<Any>(collection.size)
            for (item in collection) {
                if (item != null) {
                    list.add(item)
                }
            }
            return list
        }

        @JvmStatic
        fun getMainHandler(): Handler {
            // Double-checked locking: the unlocked check skips the lock once the handler exists,
            // and the second check under the class lock stops two threads from both creating one.
            if (mainHandler == null) {
                synchronized(CloseUtils::class.java) {
                    if (mainHandler == null) {
                        mainHandler = Handler(Looper.getMainLooper())
                    }
                }
            }
            // By this point the field has been set, either by this call or by an earlier one.
            return mainHandler!!
        }

        @JvmStatic
        fun combineHash(currentHash: Int, other: Int): Int {
            // Int arithmetic wraps on overflow. For example, combineHash(5, 2) = 2 * 31 + 5 = 67.
            return other * 31 + currentHash;
        }

        @JvmStatic
        fun hashOf(currentHash: Int, other: Any?): Int {
            val hash: Int = if (other != null) other.hashCode() else 0
            // The object's hash goes in as currentHash, so the result is currentHash * 31 + hash.
            // For example, hashOf(1, "a") = 31 + 97 = 128, and a null object adds 0.
            return combineHash(hash, currentHash)
        }

        // Maps a single-bit type flag to its bit position.
        @JvmStatic
        fun indexOfType(type: Int): Int {
            // Only the single powers of two from 1 to 512 are accepted. For example, 64 gives 6,
            // while 0, 1024 or a combined flag such as 3 throw IllegalArgumentException.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type)
            }
        }
    }
}
