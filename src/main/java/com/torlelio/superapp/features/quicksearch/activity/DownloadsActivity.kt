package com.torlelio.superapp.features.quicksearch.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.torlelio.superapp.app.base.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AccessLevel
import unnamed.ActionDispatcher
import unnamed.ActionInvoker2
import unnamed.BrowserFeatureFlags
import unnamed.DataStorePreferenceManager
import unnamed.DefaultSupplier
import unnamed.DownloadItem
import unnamed.DownloadManager
import unnamed.DownloadsActivityCallback
import unnamed.DownloadsAdapter
import unnamed.FeatureFlags
import unnamed.LockedDownloadsDialogs
import unnamed.LockedFolderGate
import unnamed.MoveDownloadAction
import unnamed.SlotBinding
import unnamed.UnlockCallback
import unnamed.DownloadsActivityCoroutine
import unnamed.showSearchResults

/**
 * The browser's downloads: the public downloads, and behind the premium gate and a PIN (or a
 * biometric) the locked ones. Rows open, pause, resume, retry, cancel, delete and move downloads
 * between the two folders; the list follows DownloadManager's state while the screen is started.
 */
open class DownloadsActivity : BaseActivity() {
    lateinit var binding: SlotBinding
    lateinit var searchBinding: ListViews
    @JvmField val hostActivity: DownloadsActivity = this
    @JvmField var applicationId: String = ""
    @JvmField var downloadManager: DownloadManager? = null
    @JvmField var downloadsAdapter: DownloadsAdapter? = null
    /** Every download, as DownloadManager last emitted them. */
    @JvmField var items: List<*> = emptyList<Any>()
    @JvmField var searchQuery: String = ""
    @JvmField var filterJob: Job? = null
    @JvmField var showingLocked = false
    @JvmField var pinConfigured = false
    private var gate: LockedFolderGate? = null

    /** The list of the current folder and the view shown when it is empty. */
    class ListViews(@JvmField val emptyView: View, @JvmField val recycler: RecyclerView)

    /** The folder shown: the locked downloads while they are unlocked, else the public ones. */
    val storageScope: AccessLevel
        get() = if (showingLocked) AccessLevel.LOCKED else AccessLevel.PUBLIC

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!(FeatureFlags.get(BrowserFeatureFlags.downloads) as Boolean)) {
            finish()
            return
        }
        binding = SlotBinding.inflate(layoutInflater)
        setContentView(binding.timestamp as View)
        val recycler = binding.extras as RecyclerView
        searchBinding = ListViews(binding.state as View, recycler)
        applicationId = packageName
        downloadManager = DownloadManager.getInstance(this)
        pinConfigured = DataStorePreferenceManager.getString(PIN_KEY, null).isNotEmpty()
        downloadsAdapter = DownloadsAdapter(
            this, this,
            ActionDispatcher(this, 11),
            DownloadsActivityCallback(this, 0),
            DownloadsActivityCallback(this, 1),
            ActionDispatcher(this, 12),
            ActionDispatcher(this, 13),
            ActionDispatcher(this, 14),
            ActionDispatcher(this, 15),
            null
        )
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = downloadsAdapter
        (binding.name as View).setOnClickListener { openLockedFolder() }
        (binding.uptime as View).setOnClickListener { showLockedDownloads() }
        lifecycleScope.launch(block = DownloadsActivityCoroutine(this, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        downloadsAdapter?.dispose()
        super.onDestroy()
    }

    /** Premium gate of the locked folder: off -> finish, blocked -> stay public, granted -> unlock. */
    fun openLockedFolder() {
        lockGate().handleAccess(true, false, ActionInvoker2(this, 10), ActionInvoker2(this, 11), ActionInvoker2(this, 12))
    }

    fun lockGate(): LockedFolderGate =
        gate ?: LockedFolderGate(this, DefaultSupplier(20.toByte()), DefaultSupplier(21.toByte())).also { gate = it }

    /** Leaving the locked folder also closes the screen when it was opened for that folder alone. */
    open fun isStrictLock(): Boolean = false

    fun isShowingLocked(): Boolean = showingLocked

    fun showMessage(text: String) {
        Snackbar.make(binding.timestamp as View, text, Snackbar.LENGTH_SHORT).show()
    }

    /** Asks for the biometric (or the PIN), or for a new PIN when none is set, then shows the locked folder. */
    fun showLockedDownloads() {
        if (!pinConfigured) {
            LockedDownloadsDialogs.showPinChangeDialog(this, UnlockCallback(this, 0), UnlockCallback(this, 1), DownloadsActivityCallback(this, 4))
        } else {
            LockedDownloadsDialogs.authenticateOrRun(this, UnlockCallback(this, 2), UnlockCallback(this, 3))
        }
    }

    /** The PIN entry, compared with the stored PIN. */
    fun askPin() {
        val stored = DataStorePreferenceManager.getString(PIN_KEY, null)
        LockedDownloadsDialogs.showPinSetupDialog(this, stored, UnlockCallback(this, 0), UnlockCallback(this, 2), UnlockCallback(this, 4))
    }

    fun lockLockedDownloads() {
        if (isShowingLocked()) {
            showingLocked = false
            refreshList()
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /** Shows the folder; the locked one is kept out of screenshots and the recents preview. */
    fun applyAccessLevel(level: AccessLevel) {
        showingLocked = level == AccessLevel.LOCKED
        if (showingLocked) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        refreshList()
    }

    /** Moves a completed download to the locked (or public) folder; the result is reported on the UI thread. */
    fun moveDownload(downloadId: String, toLocked: Boolean) {
        val manager = downloadManager ?: return
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            if (toLocked) {
                MoveDownloadAction.moveToLocked(manager, downloadId, DownloadsActivityCallback(this@DownloadsActivity, 2) as (Boolean) -> Unit)
            } else {
                MoveDownloadAction.moveToPublic(manager, downloadId, DownloadsActivityCallback(this@DownloadsActivity, 3) as (Boolean) -> Unit)
            }
        }
    }

    /** Shows the downloads of the current folder that match the search text. */
    fun refreshList() {
        val folder = items.filterIsInstance<DownloadItem>().filter { it.accessLevel == storageScope }
        // The unlock prompt stays up while the locked-only screen waits for its PIN.
        (binding.bytes as View).visibility = if (isStrictLock() && !showingLocked) View.VISIBLE else View.GONE
        filterJob?.cancel()
        filterJob = lifecycleScope.launch { showSearchResults(ArrayList(folder)) }
    }

    companion object {
        const val DEFAULT_MODE = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_FLAGS = 0
        const val PIN_KEY = "locked_downloads_pin"
    }
}
