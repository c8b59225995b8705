/*
 * Routes many unrelated callbacks and helpers through one class. The `kind` byte, fixed at
 * construction, decides what the single mutable `target` slot holds and so which methods are valid
 * to call. Depending on kind, target is an output stream for tag and length encoding, a selection
 * state, a biometric fragment manager, a menu presenter or view, an adapter callback, a combined
 * appearance flow or a builder value. The appearance methods read and write a shared preference
 * store and feature flags, and migrate fills old stores before handing off to read. Calling a
 * method whose cast does not match the current target throws a ClassCastException.
 */
package unnamed
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.flow.Flow
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import androidx.appcompat.view.menu.SubMenuBuilder as SubMenuModel
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuItemListener
import androidx.appcompat.view.menu.BaseMenuPresenter as MenuPresenterBase
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as InsetsSnapshot
import unnamed.DataStorePreferenceManager as PreferenceStore
import unnamed.DataStorePreferenceManager
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat as NodeInfo
import com.google.android.gms.tasks.OnSuccessListener as SuccessListener
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner
import androidx.biometric.BiometricPrompt.PromptInfo as PromptOptions
import androidx.lifecycle.ViewModelProvider as ModelProvider
import androidx.biometric.BiometricViewModel as BiometricPromptState
import androidx.biometric.BiometricFragment as BiometricHostFragment
import androidx.fragment.app.FragmentManager as HostFragmentManager
import androidx.fragment.app.Fragment
import unnamed.FeatureFlags

import android.app.ActivityOptions
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeProvider
import android.webkit.ValueCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionMenuView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.torlelio.nextui.appearance.AppearancePreferences
import com.torlelio.nextui.appearance.AppearanceStore
import com.torlelio.nextui.appearance.Contrast
import com.torlelio.nextui.elements.AppBarLayout
import com.torlelio.nextui.elements.Button
import np.NPFog
import java.io.IOException
import java.io.OutputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

// Shared implementation whose behaviour is selected by `kind`.
class TreeVisitor : MenuPresenter.Callback, MenuItemListener, DiffUpdateCallback, InsetsListener, AppearanceStore, ProgressListener, SuccessListener<Any?> {
    /**
     * Selects the behaviour for the instance; every constructor sets it once and it never changes
     * afterwards, unlike target.
     */
    @JvmField
    val kind: Byte

    /**
     * One slot reused by every kind. Its runtime type must match what the called method casts it
     * to, and the selection, setter and builder methods replace it in place.
     */
    @JvmField
    var target: Any? = null

    /**
     * Chooses target from kind. Kinds 4 and 5 build module and serializer sets around the shared
     * companion defaults, 8 wraps this instance in a node provider bridge, 18 builds the
     * appearance flow, 20 starts with no selection and 28 with the initial state. Any other kind
     * gets an empty CopyOnWriteArrayList.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            4 -> {
                ModuleRegistry.version
                this.target = ModuleSet(arrayOf<ModuleEntry>(CoreModules.primary, defaultModule), 29.toByte())
            }
            5 -> {
                SerializerRegistry.version
                this.target = SerializerSet(arrayOf<Serializer>(CoreSerializers.primary, defaultSerializer), 26.toByte())
                DefaultCharsets.primary
            }
            8 -> {
                this.target = NodeProviderBridge(this)
            }
            18 -> {
                // Each preference flow uses the same default that read uses, so an absent key
                // yields the same value on both paths.
                val modeFlow = DataStorePreferenceManager.observeString("theme_mode", "system")
                val paletteFlow = DataStorePreferenceManager.observeString("theme_palette", "monochrome")
                val contrastFlow = DataStorePreferenceManager.observeString("theme_contrast", "standard")
                val fontFlow = DataStorePreferenceManager.observeString("app_font_choice", "app_default")
                val storedTransform = fq(5, null)
                val storedFlow = CombinedFlow(arrayOf(modeFlow, paletteFlow, contrastFlow, fontFlow), storedTransform, 2.toByte())
                // The feature-flag flows are combined separately and then paired with the stored
                // values, so a change on either side re-emits. The pair is passed through
                // AppearanceMapping.distinct before being stored.
                val modeFlagFlow = FeatureFlags.observe(IconPickerFeatureFlags.themeMode)
                val paletteFlagFlow = FeatureFlags.observe(IconPickerFeatureFlags.palette)
                val contrastFlagFlow = FeatureFlags.observe(IconPickerFeatureFlags.contrast)
                val fontFlagFlow = FeatureFlags.observe(IconPickerFeatureFlags.font)
                val flagsTransform = gq(5, null)
                val flagsFlow = CombinedFlow(arrayOf(modeFlagFlow, paletteFlagFlow, contrastFlagFlow, fontFlagFlow), flagsTransform, 2.toByte())
                val pairTransform = hq(3, null)
                this.target = AppearanceMapping.distinct(PairFlow(storedFlow, flagsFlow, pairTransform, 1.toByte()))
            }
            20 -> {
                this.target = NoSelection
            }
            28 -> {
                this.target = InitialState
            }
            else -> {
                this.target = CopyOnWriteArrayList<Any>()
            }
        }
    }

    /**
     * Leaves target null, so the caller must assign it before calling any method that casts it.
     */
    constructor(kind: Byte, noInit: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 1 instance wrapping a TaskHandler bound to the supplied looper; getInstance builds one
     * on its own handler thread.
     */
    constructor(mainLooper: Looper) {
        this.kind = 1
        val handler = TaskHandler(mainLooper, 0)
        Looper.getMainLooper()
        this.target = handler
    }

    /**
     * Kind 25 instance for biometric prompts. It keeps the activity's fragment manager in target
     * and puts executor and callback on the activity-scoped prompt ViewModel, which the prompt
     * fragment reads through getPromptState.
     */
    constructor(activity: AppCompatActivity, executor: Executor?, callback: AuthCallback) {
        this.kind = 25
        // A null executor is reported and the constructor throws, so no kind 25 instance exists
        // without one.
        if (executor == null) {
            Failures.illegalArgument("Executor must not be null.")
            throw NullPointerException()
        }
        val fragmentManager = activity.supportFragmentManager
        val viewModelStore = activity.viewModelStore
        val factory = OwnerDefaults.factoryFor(activity)
        val extras = OwnerDefaults.extrasFor(activity)
        val provider = ModelProvider(viewModelStore, factory, extras)
        val modelClass = BiometricPromptState::class
        val className = modelClass.qualifiedName
        if (className == null) {
            Failures.illegalArgument("Local and anonymous classes can not be ViewModels")
            throw NullPointerException()
        } else {
            // The key is the DefaultKey prefix plus the class name, the same as in getPromptState.
            // When that lookup goes through this activity, both resolve the same ViewModel
            // instance and see this executor and callback.
            val state = provider.get(("androidx.lifecycle.ViewModelProvider.DefaultKey:").plus(className), modelClass) as BiometricPromptState
            this.target = fragmentManager
            state.executor = executor
            state.callback = callback
        }
    }

    /**
     * Kind 11; only the button is kept, and the layout is not stored.
     */
    constructor(layout: CoordinatorLayout, button: Button) {
        this.kind = 11
        this.target = button
    }

    /**
     * Kind 2; only the host is kept, and the options are not stored.
     */
    constructor(host: DelegateHost, options: DelegateOptions) {
        this.kind = 2
        this.target = host
    }

    /**
     * General form for callers that already hold the target value, such as a stream, an adapter
     * callback or ActivityOptions.
     */
    constructor(obj: Any?, kind: Byte) {
        this.kind = kind
        this.target = obj
    }

    /**
     * Valid only for kind 18, whose constructor stores the combined appearance flow here.
     */
    override fun getPreferences(): Flow<*> {
        return target as Flow<*>
    }

    /**
     * Sets a confirmed or pending selection at index. moveSelection later treats only the
     * confirmed form as a possible match.
     */
    fun setSelection(index: Int, confirmed: Boolean) {
        this.target = if (confirmed) ConfirmedSelection(index) else PendingSelection(index)
    }

    fun clearSelection() {
        this.target = NoSelection
    }

    /**
     * Kind 17 handles an app bar, and every other kind treats target as a bottom sheet dialog.
     * Both branches return the insets unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        when (this.kind.toInt()) {
            17 -> {
                val appBarLayout = this.target as AppBarLayout
                // Insets are kept only when the bar fits system windows; otherwise the stored
                // value becomes null.
                val appliedInsets = if (appBarLayout.getFitsSystemWindows()) insets else null
                // Layout and redraw are requested only when the stored insets change, so identical
                // dispatches cost nothing.
                if (!Objects.equals(appBarLayout.lastInsets, appliedInsets)) {
                    appBarLayout.lastInsets = appliedInsets
                    // Drawing is enabled only when there is a status bar foreground and a positive
                    // top inset to draw it into.
                    appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0))
                    appBarLayout.requestLayout()
                }
                return insets
            }
            else -> {
                val dialog = this.target as BottomSheetDialog
                // The old edge-to-edge callback is removed before the new one is added. Repeated
                // inset dispatches therefore never leave more than one registered on the behavior.
                val previous = dialog.edgeToEdgeCallback
                if (previous != null) {
                    dialog.behavior.removeBottomSheetCallback(previous)
                }
                val callback = EdgeToEdgeCallback(dialog.container, insets)
                dialog.edgeToEdgeCallback = callback
                callback.setWindow(dialog.window)
                dialog.behavior.addBottomSheetCallback(callback)
                return insets
            }
        }
    }

    /**
     * Declines every accessibility action.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Stores the value read by buildPercentSetting; null is accepted.
     */
    fun setPercent(percent: Int?) {
        this.target = percent
    }

    /**
     * Stores the setting that buildPercentConfig wraps.
     */
    fun setPercentSetting(perM: PercentSetting) {
        this.target = perM
    }

    /**
     * Stores the trigger read by buildProfilingConfig; leaving it null makes that build report a
     * missing property.
     */
    fun setProfilingTrigger(style: ProfilingTrigger?) {
        this.target = style
    }

    /**
     * Valid only when target is an ActivityOptions.
     */
    fun toBundle(): Bundle {
        return (this.target as ActivityOptions).toBundle()
    }

    /**
     * Maps an event onto the selection state. Clear and cancel empty it, reset and restart move to
     * index 0 with DefaultSelection, SelectAt moves to its own index, and any other event throws
     * NoWhenBranchMatchedException.
     */
    fun handleEvent(event: SelectionEvent): SelectionChange? {
        if (!event.equals(ClearSelection) && !event.equals(CancelSelection)) {
            if (!event.equals(ResetSelection) && !event.equals(RestartSelection)) {
                if (event is SelectAt) {
                    val index = event.index
                    return moveSelection(index, RequestedSelection(index))
                }
                throw NoWhenBranchMatchedException()
                return null
            }
            return moveSelection(0, DefaultSelection)
        }
        // Clearing an already empty selection returns SelectionUnchanged and leaves target as it
        // is.
        val state = this.target as SelectionState
        val cleared = NoSelection
        if (state.equals(cleared)) {
            return SelectionUnchanged
        }
        this.target = cleared
        return SelectionCleared
    }

    /**
     * Writes the low eight bits of value, as OutputStream.write(int) does.
     */
    @Throws(IOException::class)
    fun writeByte(value: Int) {
        (this.target as OutputStream).write(value)
    }

    @Throws(IOException::class)
    fun writeBytes(destArray: ByteArray, destStart: Int, length: Int) {
        (this.target as OutputStream).write(destArray, destStart, length)
    }

    // Writes a definite length: short form below 128, otherwise a length-of-length byte followed by big-endian bytes.
    @Throws(IOException::class)
    fun writeLength(length: Int) {
        // Lengths 0 to 127 take one byte. Larger values fill the buffer from the right.
        val outputStream = this.target as OutputStream
        if (length < 128) {
            outputStream.write(length)
            return
        }
        // Example: 300 (0x012C) puts 0x2C in buffer[4] and 0x01 in buffer[3], then 0x82 in
        // buffer[2], and emits the three bytes 0x82 0x01 0x2C.
        var value = length
        // pos starts one past the last index, so the lowest-order byte lands in buffer[4] and
        // higher bytes fill leftwards.
        var pos = 5
        val buffer = ByteArray(5)
        while (true) {
            val next = pos - 1
            buffer[next] = value.toByte()
            value = value ushr 8
            if (value == 0) {
                // Here pos equals next + 1, so subtracting two places the prefix just before the
                // highest content byte. Its value, 5 - next, is the count of content bytes: for
                // 200 that is 1, giving 0x81 0xC8.
                pos -= 2
                buffer[pos] = ((5 - next) or 0x80).toByte()
                // 6 - next covers the prefix byte plus every content byte; a length that needs
                // four bytes uses all five slots.
                outputStream.write(buffer, pos, 6 - next)
                return
            }
            pos = next
        }
    }

    /**
     * Encodes each element through its primitive form, tag included, in array order.
     */
    @Throws(IOException::class)
    fun writeElements(ks: Array<Encodable>) {
        for (element in ks) {
            element.toPrimitive().encodeTo(this, true)
        }
    }

    @Throws(IOException::class)
    fun writeDefiniteEncoding(identifier: Int, isSpread: Boolean, bytes: ByteArray) {
        // Emits the identifier (only when isSpread), then a definite length taken from bytes.size,
        // then the raw content, so the length always matches what follows.
        writeIdentifier(identifier, isSpread)
        writeLength(bytes.size)
        writeBytes(bytes, 0, bytes.size)
    }

    @Throws(IOException::class)
    fun writeIndefiniteEncoding(isSpread: Boolean, identifier: Int, ks: Array<Encodable>) {
        // Indefinite-length form: 0x80 in place of a length, then the nested elements, then two
        // zero bytes as the end-of-contents marker.
        writeIdentifier(identifier, isSpread)
        writeByte(128)
        writeElements(ks)
        writeByte(0)
        writeByte(0)
    }

    // Writes an identifier; tag numbers of 31 and above use the high-tag-number form in base 128.
    @Throws(IOException::class)
    fun writeTag(flags: Int, tagNo: Int) {
        // Example: tag 200 with flags F puts 0x48 in buffer[5], stores 0x81 in buffer[4] in the
        // loop, then F or 0x1f in buffer[3], and writes those three bytes.
        val outputStream = this.target as OutputStream
        if (tagNo < 31) {
            outputStream.write(flags or tagNo)
            return
        }
        val buffer = ByteArray(6)
        var pos = 5
        var value = tagNo
        buffer[5] = (value and 0x7f).toByte()
        // Every base-128 digit except the last carries 0x80 to mark that more follow; the final
        // digit in buffer[5] does not.
        while (value > 127) {
            value = value ushr 7
            pos--
            buffer[pos] = ((value and 0x7f) or 0x80).toByte()
        }
        pos--
        buffer[pos] = (flags or 0x1f).toByte()
        outputStream.write(buffer, pos, 6 - pos)
    }

    @Throws(IOException::class)
    fun writeIdentifier(identifier: Int, isSpread: Boolean) {
        // When isSpread is false nothing is written, so only the length and content follow.
        if (isSpread) {
            writeByte(identifier)
        }
    }

    @Throws(IOException::class)
    fun writePrimitive(serializers: Primitive) {
        serializers.encodeTo(this, true)
    }

    @Throws(IOException::class)
    fun writePrimitives(ys: Array<Primitive>) {
        for (primitive in ys) {
            primitive.encodeTo(this, true)
        }
    }

    fun saveAdsPolicyWindow(policy: AdsPolicyKind, list: List<*>) {
        // The key is "adsPolicyWindow_" plus the lowercased policy name; a policy named DAILY
        // would go to adsPolicyWindow_daily. The list passes through CollectionUtils.limit with 32
        // and is then joined with commas.
        val writer = this.target as SettingsWriter
        val lowerCase = policy.name.lowercase(Locale.ROOT)
        writer.putString(("adsPolicyWindow_").plus(lowerCase), CollectionUtils.limit(list, 32).joinToString(","))
    }

    override fun onCancel() {
    }

    /**
     * Like onRemoved, onMoved and onChanged, forwards the diff result unchanged to the adapter of
     * the AdapterUpdateCallback held in target.
     */
    override fun onInserted(position: Int, count: Int) {
        val adapter = (this.target as AdapterUpdateCallback).adapter
        adapter.notifyRangeInserted(position, count)
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        // Closing a submenu also closes the whole tree from its parent's root menu, before the
        // presenter's callback is told.
        if (menu is SubMenuModel) {
            (menu.parentMenu as MenuModel).rootMenu.close(false)
        }
        // When the presenter has no callback, only the menu closing above happens.
        val callback = (this.target as MenuPresenterBase).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun onRemoved(position: Int, count: Int) {
        val adapter = (this.target as AdapterUpdateCallback).adapter
        adapter.notifyRangeRemoved(position, count)
    }

    override fun onChooserRequested(multiple: Boolean, valueCallback: ValueCallback<*>?): Boolean {
        return false
    }

    override fun onMenuItemSelected(menu: MenuModel, menuItem: MenuItem): Boolean {
        // Menu providers are asked first, in list order, and the first to return true wins. The
        // toolbar's item click listener is consulted only when none of them handles the item. With
        // no listener on the view, the result is false.
        val listener = (this.target as ActionMenuView).A
        if (listener != null) {
            val toolbar = (listener as ToolbarMenuItemClickListener).toolbar
            // Iterating a CopyOnWriteArrayList works on a snapshot, so providers added or removed
            // during dispatch do not disturb this loop.
            val iterator = (toolbar.G.menuProviders as CopyOnWriteArrayList<*>).iterator()
            var handled: Boolean
            while (true) {
                if (!iterator.hasNext()) {
                    val itemClickListener = toolbar.I
                    handled = if (itemClickListener != null) itemClickListener.onMenuItemClick(menuItem) else false
                    break
                }
                if ((iterator.next() as MenuItemProvider).onMenuItemSelected(menuItem)) {
                    handled = true
                    break
                }
            }
            if (handled) {
                return true
            }
            return false
        }
        return false
    }

    override fun isAvailable(): Boolean {
        return true
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        val adapter = (this.target as AdapterUpdateCallback).adapter
        adapter.notifyMoved(fromPosition, toPosition)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        val adapter = (this.target as AdapterUpdateCallback).adapter
        adapter.notifyRangeChanged(position, count, payload)
    }

    fun moveSelection(index: Int, fallback: SelectionState): SelectionChange {
        // Returns SelectionUnchanged only when the state is confirmed at the same index. Example:
        // confirmed at 2 with index 5 becomes ReplacedSelection(5) and returns SelectionMoved(5).
        // Pending at 5 with index 5 becomes the fallback and still returns SelectionMoved(5).
        val state = this.target as SelectionState
        if (state is ConfirmedSelection && state.index == index) {
            return SelectionUnchanged
        }
        this.target = if (state is ConfirmedSelection) ReplacedSelection(index) else fallback
        return SelectionMoved(index)
    }

    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        // A submenu equal to the presenter's own menu is ignored. Otherwise the submenu item id is
        // recorded before the callback decides, and with no callback the result is false.
        val presenter = this.target as MenuPresenterBase
        if (subMenu !== presenter.menu) {
            presenter.openSubMenuId = (subMenu as SubMenuModel).item.itemId
            val callback = presenter.callback
            if (callback != null) {
                return callback.onOpenSubMenu(subMenu)
            }
        }
        return false
    }

    fun authenticate(promptInfo: PromptOptions, crypto: BiometricPrompt.CryptoObject?) {
        // The flags are checked before anything is shown. A low byte of 255 rejects crypto for
        // weak biometrics, and below API 30 a device-credential combination is rejected too. Only
        // after both checks pass does authenticateInternal run.
        val authenticators = AuthenticatorFlags.consolidate(promptInfo, crypto, false)
        if ((authenticators and 0xff) != 255) {
            if (Build.VERSION.SDK_INT < 30 && AuthenticatorFlags.allowsDeviceCredential(authenticators)) {
                Failures.illegalArgument("Crypto-based authentication is not supported for device credential prior to API 30.")
                return
            }
            authenticateInternal(promptInfo, crypto)
            return
        }
        Failures.illegalArgument("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.")
    }

    fun authenticateInternal(promptInfo: PromptOptions, crypto: BiometricPrompt.CryptoObject?) {
        // Target is the fragment manager stored by the kind 25 constructor.
        val manager = this.target as HostFragmentManager?
        if (manager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
            return
        }
        // After state is saved a fragment transaction can no longer be committed, so the request
        // is logged and dropped.
        if (manager.isStateSaved()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
            return
        }
        // An existing prompt fragment found by tag is reused, so repeated calls do not stack
        // fragments. A new one is committed and pending transactions are run at once, so it is
        // attached before its state is used below.
        var fragment = (this.target as HostFragmentManager).findFragmentByTag("androidx.biometric.internal.BiometricFragment") as BiometricHostFragment?
        if (fragment == null) {
            fragment = BiometricHostFragment()
            val bundle = Bundle()
            bundle.putBoolean("host_activity", true)
            fragment.setArguments(bundle)
            val transactionManager = this.target as HostFragmentManager
            val transaction = FragmentTransactionRecord(transactionManager)
            transaction.addFragment(0, fragment, "androidx.biometric.internal.BiometricFragment", 1)
            transaction.commitTransaction(true, true)
            val pendingManager = this.target as HostFragmentManager
            pendingManager.executePendingTransactions(true)
            // Pending effect controllers are forced to finish so the new fragment is settled
            // before its state is touched.
            for (controller in pendingManager.collectEffectControllers() as HashSet<EffectsController>) {
                controller.forceCompleteAll()
            }
        }
        // Authenticators are recomputed after each change to prompt info, device security and
        // crypto, because consolidation depends on all three.
        val state = fragment.promptState
        state.promptInfo = promptInfo
        state.authenticators = AuthenticatorFlags.consolidate(promptInfo, state.cryptoObject, state.deviceSecure)
        val securedState = fragment.promptState
        val deviceSecure = BiometricCapabilities.from(fragment.requireContext()).isDeviceSecure()
        securedState.deviceSecure = deviceSecure
        securedState.authenticators = AuthenticatorFlags.consolidate(securedState.promptInfo, securedState.cryptoObject, deviceSecure)
        val cryptoState = fragment.promptState
        cryptoState.cryptoObject = crypto
        // Below API 30 the loop tests the masks 1, 3, 7 and 15 and matches when every
        // authenticator bit lies inside one of them. For example, 6 fails 1 and 3 and matches 7,
        // while any bit above 15 never matches. On a match with no caller crypto, a
        // keystore-backed AES/CBC cipher becomes a placeholder crypto object.
        if (Build.VERSION.SDK_INT < 30) {
            var bits = 1
            while (bits <= 15) {
                if ((cryptoState.authenticators and bits.inv()) == 0) {
                    if (crypto == null) {
                        val fakeCrypto: BiometricPrompt.CryptoObject? = try {
                            val keyStore = KeyStore.getInstance("AndroidKeyStore")
                            keyStore.load(null)
                            val specBuilder = KeyGenParameterSpec.Builder("androidxBiometric", 3)
                            specBuilder.setBlockModes("CBC")
                            specBuilder.setEncryptionPaddings("PKCS7Padding")
                            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                            keyGenerator.init(specBuilder.build())
                            keyGenerator.generateKey()
                            val key = keyStore.getKey("androidxBiometric", null) as SecretKey
                            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                            cipher.init(1, key)
                            BiometricPrompt.CryptoObject(cipher)
                        } catch (ex: GeneralSecurityException) {
                            Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", ex)
                            null
                        } catch (ex: IOException) {
                            Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", ex)
                            null
                        }
                        cryptoState.cryptoObject = fakeCrypto
                    }
                    break
                }
                bits = (bits shl 1) or 1
            }
        }
        cryptoState.authenticators = AuthenticatorFlags.consolidate(cryptoState.promptInfo, cryptoState.cryptoObject, cryptoState.deviceSecure)
        val usesDialog = fragment.usesFingerprintDialog()
        val textState = fragment.promptState
        // Negative button text is set only when the fingerprint dialog is used, and cleared
        // otherwise.
        if (usesDialog) {
            textState.negativeButtonText = fragment.getString(NPFog.d(2091191631))
        } else {
            textState.negativeButtonText = null
        }
        val context = fragment.context
        val sdkInt = Build.VERSION.SDK_INT
        // On API 29 only, when none of fingerprint, face or iris hardware is reported, the prompt
        // is skipped for credential confirmation. Each has_ argument, when present, overrides the
        // detected package feature.
        if (sdkInt == 29) {
            val fingerprintContext = fragment.context
            if (!fragment.arguments!!.getBoolean("has_fingerprint",
                    fingerprintContext != null && fingerprintContext.packageManager != null
                    && fingerprintContext.packageManager.hasSystemFeature("android.hardware.fingerprint"))) {
                val faceContext = fragment.context
                if (!fragment.arguments!!.getBoolean("has_face",
                        sdkInt >= 29 && faceContext != null && faceContext.packageManager != null
                        && faceContext.packageManager.hasSystemFeature("android.hardware.biometrics.face"))) {
                    val irisContext = fragment.context
                    if (!fragment.arguments!!.getBoolean("has_iris",
                            sdkInt >= 29 && irisContext != null && irisContext.packageManager != null
                            && irisContext.packageManager.hasSystemFeature("android.hardware.biometrics.iris"))) {
                        fragment.promptState.confirmingCredential = true
                        fragment.launchCredentialConfirmation()
                        return
                    }
                }
            }
        }
        // The prompt is shown when no fingerprint dialog is needed or canAuthenticate returns 0;
        // otherwise credential confirmation is launched. With delayPrompt set, showing waits 600
        // ms on the fragment's handler.
        if (!fragment.usesFingerprintDialog() || BiometricCapabilities.from(context).canAuthenticate() == 0) {
            if (fragment.promptState.delayPrompt) {
                fragment.handler.postDelayed(ShowPromptTask(fragment), 600L)
                return
            }
            fragment.showPrompt()
            return
        }
        fragment.promptState.confirmingCredential = true
        fragment.launchCredentialConfirmation()
    }

    override suspend fun migrate(version: Int): AppearancePreferences {
        // Waits up to 2000 ms for the store to warm up, then fills each blank appearance key once.
        // theme_mode is derived from the legacy app_theme value, and the other keys get fixed
        // defaults. Values that are not blank are left alone, and version is not used.
        PreferenceStore.awaitWarmUpWithTimeout(2000L)
        val store = PreferenceStore
        if (!store.getBoolean("appearance_v1_migrated", false)) {
            val legacyTheme = store.getString("app_theme", "system")
            if (store.getString("theme_mode", "").isBlank()) {
                store.putString("theme_mode", StoredThemeMode.fromLegacyValue(legacyTheme).key)
            }
            if (store.getString("theme_palette", "").isBlank()) {
                store.putString("theme_palette", "monochrome")
            }
            if (store.getString("theme_contrast", "").isBlank()) {
                store.putString("theme_contrast", "standard")
            }
            if (store.getString("theme_shape", "").isBlank()) {
                store.putString("theme_shape", "comfortable")
            }
            if (store.getString("app_font_choice", "").isBlank()) {
                store.putString("app_font_choice", "app_default")
            }
            // The migrated flag is written last, so a run that fails partway repeats on the next
            // call.
            store.putBoolean("appearance_v1_migrated", true)
        }
        // The result always comes from read, so migrated and already-current stores go through the
        // same mapping.
        return read()
    }

    fun buildProfilingConfig(): ProfilingConfig? {
        // Returns a config when a trigger is set; otherwise it reports the missing property and
        // returns null.
        val style = this.target as ProfilingTrigger?
        if (style != null) {
            return ProfilingConfig(style)
        }
        Failures.illegalState("Missing required properties: profilingTrigger")
        return null
    }

    fun buildPercentSetting(): PercentSetting {
        // Wraps target as a nullable Int, so an unset percent yields a setting holding null.
        return PercentSetting(this.target as Int?)
    }

    /**
     * Forwards progress to the holder's onProgress function.
     */
    override fun onProgressChanged(progress: Int) {
        (this.target as ProgressHolder).onProgress.invoke(progress)
    }

    /**
     * Passes the success value straight to the handler in target.
     */
    override fun onSuccess(obj: Any?) {
        (this.target as ResultHandler).invoke(obj)
    }

    fun buildPercentConfig(): PercentConfig {
        return PercentConfig(this.target as PercentSetting)
    }

    override fun onMenuModeChange(menu: MenuModel) {
        // Forwards mode changes to the view's listener only when one is set.
        val listener = (this.target as ActionMenuView).v
        listener?.onMenuModeChange(menu)
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    override suspend fun read(): AppearancePreferences {
        val store = PreferenceStore
        // Combines the four stored strings with the four feature flags as they are right now. Each
        // flag must hold a Boolean or its cast throws, and the defaults match the kind 18 flows.
        val stored = ThemeSnapshot(
            store.getString("theme_mode", "system"),
            store.getString("theme_palette", "monochrome"),
            store.getString("theme_contrast", "standard"),
            store.getString("app_font_choice", "app_default")
        )
        val modeEnabled = FeatureFlags.get(IconPickerFeatureFlags.themeMode) as Boolean
        val paletteEnabled = FeatureFlags.get(IconPickerFeatureFlags.palette) as Boolean
        val contrastEnabled = FeatureFlags.get(IconPickerFeatureFlags.contrast) as Boolean
        val fontEnabled = FeatureFlags.get(IconPickerFeatureFlags.font) as Boolean
        return AppearanceMapper.fromSettings(AppearancePreferencesMapper.combine(stored, FlagSnapshot(modeEnabled, paletteEnabled, contrastEnabled, fontEnabled)))
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    fun getDerSubStream(): DerOutput {
        // Both sub-stream getters wrap the same underlying stream, so their output interleaves
        // with writes made directly through this instance.
        return DerOutput(this.target as OutputStream, 7.toByte())
    }

    override fun toString(): String {
        // Only kind 3 has a custom form, listing its LinkedHashSet in insertion order.
        return when (this.kind.toInt()) {
            3 -> "ResolvedFeatureGroup(features=" + (this.target as LinkedHashSet<*>?) + ")"
            else -> super.toString()
        }
    }

    fun getDlSubStream(): DlOutput {
        return DlOutput(this.target as OutputStream, 7.toByte())
    }

    override suspend fun write(preferences: AppearancePreferences) {
        // Writes every appearance field back in order. Contrast maps only STANDARD and HIGH; any
        // other value throws after mode and palette are already stored, leaving contrast, shape
        // and font unwritten.
        val store = PreferenceStore
        store.putString("theme_mode", AppearanceMapper.toStoredMode(preferences.themeMode).key)
        store.putString("theme_palette", AppearanceMapper.toStoredPalette(preferences.palette).key)
        val contrast = preferences.contrast
        val storedContrast: ContrastLevel = when (contrast) {
            Contrast.STANDARD -> ContrastLevel.STANDARD
            Contrast.HIGH -> ContrastLevel.HIGH
            else -> {
                throw NoWhenBranchMatchedException()
                return
            }
        }
        store.putString("theme_contrast", storedContrast.key)
        store.putString("theme_shape", AppearanceMapper.toStoredShape(preferences.shape).key)
        store.putString("app_font_choice", FontChoices.fromFontFamily(preferences.fontFamily).key)
    }

    fun getNodeProvider(): Any? {
        // A null target gives null, and a target that is not an AccessibilityNodeProvider fails
        // the cast.
        return this.target as AccessibilityNodeProvider?
    }

    companion object {
        /**
         * Volatile, so a write from one thread is seen by others without locking.
         */
        @Volatile
        @JvmField
        var cachedInstance: TreeVisitor? = null

        /**
         * Read and written only inside the lock block in getInstance.
         */
        @JvmField
        var handlerInstance: TreeVisitor? = null

        @JvmField
        val lock: Any = Any()

        @JvmField
        val sharedHandler = SharedHandler(28.toByte())

        @JvmField
        val sharedConverter = SharedConverter(28.toByte())

        @JvmField
        val defaultModule = ModuleDefaults(0)

        @JvmField
        val defaultSerializer = SerializerDefaults(15.toByte())

        @JvmField
        val logFormatter = LogFormatter()

        @JvmStatic
        fun getPromptState(fragment: Fragment, hostedInActivity: Boolean): BiometricPromptState? {
            // Uses the host activity when hostedInActivity is true and it is attached, and falls
            // back to the parent fragment otherwise. With neither available it reports an illegal
            // state and returns null.
            var owner: ViewModelOwner? = if (hostedInActivity) fragment.activity else null
            if (owner == null) {
                owner = fragment.parentFragment
            }
            if (owner != null) {
                val viewModelStore = owner.viewModelStore
                val factory = OwnerDefaults.factoryFor(owner)
                val extras = OwnerDefaults.extrasFor(owner)
                val provider = ModelProvider(viewModelStore, factory, extras)
                val modelClass = BiometricPromptState::class
                val className = modelClass.qualifiedName
                if (className != null) {
                    return provider.get(("androidx.lifecycle.ViewModelProvider.DefaultKey:").plus(className), modelClass) as BiometricPromptState
                }
                Failures.illegalArgument("Local and anonymous classes can not be ViewModels")
                return null
            }
            Failures.illegalState("view model not found")
            return null
        }

        @JvmStatic
        fun callInBackground(callable: Callable<*>): PendingResult {
            // Runs the callable through TaskDispatcher and returns the task of the completion
            // handle handed to CallableRunner.
            val completion = TaskCompletionHandle()
            TaskDispatcher.dispatch(1, CallableRunner(callable, completion, 23.toByte()))
            return completion.task
        }

        @JvmStatic
        fun reportLoggingError(str: String, data: LogRecordData) {
            // Converts nanoseconds to milliseconds, so 1,500,000,000 ns becomes 1500 ms, then
            // prints timestamp, log site and message to standard error. Without a log site nothing
            // is printed and an illegal-state failure is reported instead.
            val sb = StringBuilder()
            val date = Date(data.timestampNanos / 1000000L)
            sb.append(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date))
            sb.append(": logging error [")
            val logSite = data.logSite
            if (logSite != null) {
                LogSiteFormatter.appendLogSite(1, logSite, sb)
                sb.append("]: ").append(str)
                System.err.println(sb)
                System.err.flush()
                return
            }
            Failures.illegalState("cannot request log site information prior to postProcess()")
        }

        @JvmStatic
        fun getInstance(): TreeVisitor {
            // The first caller creates and starts the handler thread, passing 9 as its priority,
            // inside the lock. Concurrent callers therefore share one instance, and the looper is
            // read only after start.
            val instance = synchronized(lock) {
                val existing = handlerInstance
                if (existing == null) {
                    val thread = HandlerThread("MLHandler", 9)
                    thread.start()
                    val looper = thread.looper
                    val handler = TreeVisitor(looper)
                    handlerInstance = handler
                    handler
                } else {
                    existing
                }
            }
            return instance
        }

        // Number of bytes needed to encode a definite length.
        @JvmStatic
        fun lengthOfLength(length: Int): Int {
            // Mirrors writeLength: 200 needs 2 bytes and 300 needs 3, matching the bytes written.
            if (length < 128) {
                return 1
            }
            var value = length
            var count = 2
            while (true) {
                value = value ushr 8
                if (value == 0) {
                    return count
                }
                count++
            }
        }

        @JvmStatic
        fun encodedLength(length: Int, withTag: Boolean): Int {
            // Example: 200 content bytes with a tag give 2 + 1 + 200 = 203.
            return lengthOfLength(length) + (if (withTag) 1 else 0) + length
        }

        // Number of bytes needed to encode an identifier with the given tag number.
        @JvmStatic
        fun lengthOfTagNumber(tagNo: Int): Int {
            // Mirrors writeTag: tag 31 needs 2 bytes and tag 200 needs 3.
            if (tagNo < 31) {
                return 1
            }
            var value = tagNo
            var count = 2
            while (true) {
                value = value ushr 7
                if (value == 0) {
                    return count
                }
                count++
            }
        }
    }
}
