/*
 * The library-internal roles that R8 merged into CloseUtils, split out of CloseUtils.kt so that the
 * app's own helpers there (getMenuApps, isAppEnabled, closeFinally, ...) compile: Room 2.7's DBUtil
 * (performBlocking / performSuspending / getCoroutineContext / findColumnIndex over SQLiteStatement),
 * SavedState's createSavedStateHandle / enableSavedStateHandles / SavedStateHandlesVM, kotlinx's
 * startUndispatched, okio's path splitting (toComponents), a JSON token table, a flow wrapper and
 * the appearance resolver. They name the libraries' private classes (kf9, cw6, dj1, vu6, ...),
 * which the served versions (Room 2.6.1, lifecycle, kotlinx) keep private or do not have.
 * This file is not in compile-list.txt and stays out of the build. performSuspending has a caller (SuspendTaskLambda kind 0):
 * DownloadNames.kt serves it as CloseUtils.Companion.performSuspending over the served Room 2.6.1 (RoomConnections).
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

abstract class CloseUtilsInternals {

    abstract fun transform(source: kf9, target: hu7): Any?

    abstract fun accept(item: xl4)

    companion object {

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
        fun charToTokenClass(c: Char): Byte {
            if (c < '~') {
                return y21.b[c.code]
            }
            return 0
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
        fun ensureWrapped(flow: Flow<*>): Flow<*> {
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
        fun requireEmpty(list: List<*>) {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw ListFailures.unexpectedElement(iterator)
            }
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

    }
}
