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

    open fun reset() {}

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
        val EMPTY_CONTINUATIONS = emptyArray<Continuation<*>>()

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
