/*
 * Holds the views or state of one of five screens in eleven untyped slots, and the Byte variant
 * set by the constructor decides what each slot means: 0 device care, 1 file manager, 2
 * subscription management, 3 a paging presenter and 4 voice search. The companion inflate methods
 * look up views in a layout, report the first required view that is absent and otherwise call the
 * matching view constructor. In variant 3, presentPages swaps the PageStore in pager and the hint
 * receiver in context. It then has presentNewList diff the old list against the new one through
 * the AsyncDiffer in presenter, send insert, remove and change events to its callback and re-read
 * an item near the last accessed index through getItem. In variant 4, updateStatus, startListening
 * and showMessage drive the voice dialog's views, the recognizer and snackbars. Every method casts
 * slots to the types its own variant stores, so calling it on a binding of another variant can
 * fail on those casts.
 */
package unnamed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import com.google.android.material.snackbar.Snackbar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.CardView
import com.torlelio.nextui.elements.ExtendedFloatingActionButton
import com.torlelio.nextui.elements.FloatingActionButton
import com.torlelio.nextui.elements.LoadingIndicator
import com.torlelio.nextui.elements.MaterialDivider
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.nextui.elements.SearchView
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.nextui.elements.TextView
import com.torlelio.superapp.R
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import np.NPFog

class MainScreenBinding {
    /**
     * Fixed by the constructor used: the three view constructors set 0, 1 or 2, the paging
     * constructor sets 3 and the activity constructor sets 4. The Byte-only constructor sets just
     * this field and leaves every slot null. getRoot branches on it, but all of its branches do
     * the same cast.
     */
    @JvmField val variant: Byte
    /**
     * Holds the Context used for strings and the recognizer check in variant 4 and the main
     * CoordinatorLayout in variants 0 to 2. In variant 3 it holds the current AccessHintReceiver,
     * whose presence makes getItem and presentPages create hints.
     */
    @JvmField var context: Any? = null

    @JvmField var root: Any? = null
    @JvmField var host: Any? = null
    /**
     * Variant 3 keeps the PageStore being presented here, and presentPages replaces it. Variant 4
     * keeps a lambda here, and showMessage uses its View result as the snackbar anchor.
     */
    @JvmField var pager: Any? = null
    @JvmField var loadStates: Any? = null
    /**
     * Variant 3 keeps the AsyncDiffer here, and presentNewList uses its update callback, worker
     * dispatcher, in-flight list and last accessed index. Variant 4 keeps a SpeechCallback built
     * with this binding.
     */
    @JvmField var presenter: Any? = null
    @JvmField var layout: Any? = null
    /**
     * In variant 3 this is a MutableStateFlow<Boolean> that getItem sets to true while reading and
     * back to false after a successful read. In variant 4 it is the speak button, which
     * updateStatus makes visible.
     */
    @JvmField var actionButton: Any? = null
    @JvmField var titleText: Any? = null
    /**
     * Variant 3 keeps its PageListeners here and variant 4 the SpeechRecognizer that
     * startListening uses; in variants 0 to 2 this slot holds a LinearLayout of the screen.
     */
    @JvmField var speechRecognizer: Any? = null
    @JvmField var subtitleText: Any? = null

    // Variant 4 (voice search) names of its slots, as ProcessingController reads them: root is the
    // activity, presenter the recognition listener, layout the sheet dialog, titleText the status,
    // subtitleText the transcript and actionButton the speak button.
    val activity: Any? get() = root
    val recognitionListener: Any? get() = presenter
    /**
     * The variant 4 constructor leaves layout null, so dialog stays null until it is assigned
     * through this setter.
     */
    var dialog: Any?
        get() = layout
        set(value) { layout = value }
    var statusView: Any?
        get() = titleText
        set(value) { titleText = value }
    var transcriptView: Any?
        get() = subtitleText
        set(value) { subtitleText = value }
    var speakButton: Any?
        get() = actionButton
        set(value) { actionButton = value }
    // Variant 0 (device care) names DeviceCareActivity reads: the detail and main nav hosts.
    val detailPaneContainer: Any? get() = titleText
    val errorText: Any? get() = subtitleText

    /**
     * Only variant is set; every slot stays null, so a method that casts a slot to a non-null type
     * cannot succeed until the slots are filled.
     */
    constructor(variant: Byte) {
        this.variant = variant
    }

    /**
     * Builds variant 4: the message action goes into loadStates and the anchor lambda into pager.
     * The recognizer, dialog, status, transcript and speak button slots stay null here, so
     * updateStatus skips each absent view and startListening starts nothing while no recognizer is
     * set.
     */
    constructor(activity: Activity, context: Context, host: Callback4?, pager: () -> Any?, messageAction: ((String) -> Unit)?) {
        this.variant = 4
        this.root = activity
        this.context = context
        this.host = host
        this.pager = pager
        this.loadStates = messageAction
        this.presenter = SpeechCallback(this, 1.toByte())
    }

    /**
     * Builds variant 1 from the file manager views. It is chosen over the other eleven-argument
     * view constructors by its parameter types, and bottomBar is its only optional view.
     */
    constructor(
        rootLayout: CoordinatorLayout,
        biometricLogin: RelativeLayout,
        biometricLoginBtn: Button,
        bottomBar: FrameLayout?,
        fabAdd: FloatingActionButton,
        fabCancelPaste: ExtendedFloatingActionButton,
        fabPaste: ExtendedFloatingActionButton,
        layoutPaste: LinearLayout,
        main: CoordinatorLayout,
        searchBar: SearchBar,
        searchView: SearchView
    ) {
        this.variant = 1
        this.root = rootLayout
        this.layout = biometricLogin
        this.actionButton = biometricLoginBtn
        this.loadStates = bottomBar
        this.host = fabAdd
        this.pager = fabCancelPaste
        this.titleText = fabPaste
        this.speechRecognizer = layoutPaste
        this.context = main
        this.subtitleText = searchBar
        this.presenter = searchView
    }

    /**
     * Builds variant 0. baseSecondUi and the three nav hosts may be null. navHostDetail lands in
     * titleText and navHostMain in subtitleText, where the accessors above read them.
     */
    constructor(
        rootLayout: CoordinatorLayout,
        actionClosePromo: ShapeableImageView,
        actionSuperappPromoBtn: CardView,
        baseSecondUi: FrameLayout?,
        baseUi: LinearLayout,
        biometricLogin: RelativeLayout,
        biometricLoginBtn: Button,
        main: CoordinatorLayout,
        navHostDetail: FragmentContainerView?,
        navHostMain: FragmentContainerView?,
        navHostMobile: FragmentContainerView?
    ) {
        this.variant = 0
        this.root = rootLayout
        this.host = actionClosePromo
        this.pager = actionSuperappPromoBtn
        this.loadStates = baseSecondUi
        this.speechRecognizer = baseUi
        this.layout = biometricLogin
        this.actionButton = biometricLoginBtn
        this.context = main
        this.titleText = navHostDetail
        this.subtitleText = navHostMain
        this.presenter = navHostMobile
    }

    /**
     * Builds variant 2. navHostDetail and subscriptionButtons may be null, and both nav host
     * parameters here are LinearLayouts, not fragment containers.
     */
    constructor(
        rootLayout: CoordinatorLayout,
        activatedTxt: TextView,
        featureGroupsContainer: LinearLayout,
        main: CoordinatorLayout,
        navHostDetail: LinearLayout?,
        navHostMain: LinearLayout,
        subscriptionButtons: LinearLayout?,
        subscriptionCancelBtn: Button,
        subscriptionDate: TextView,
        subscriptionPlan: TextView,
        termsOfUseBtn: Button
    ) {
        this.variant = 2
        this.root = rootLayout
        this.host = activatedTxt
        this.speechRecognizer = featureGroupsContainer
        this.context = main
        this.pager = navHostDetail
        this.loadStates = navHostMain
        this.layout = subscriptionButtons
        this.actionButton = subscriptionCancelBtn
        this.titleText = subscriptionDate
        this.subtitleText = subscriptionPlan
        this.presenter = termsOfUseBtn
    }

    /**
     * Builds the paging state. It starts from PageStore.EMPTY with the busy flag false, and
     * subtitleText is a shared flow created with 0, 64 and DROP_OLDEST.
     */
    constructor(differ: AsyncDiffer, dispatchContext: CoroutineContext) {
        this.variant = 3
        this.presenter = differ
        this.root = dispatchContext
        this.host = PresenterHints()
        this.pager = PageStore.EMPTY
        val loadStateCollection = LoadStateCollection(21.toByte())
        this.loadStates = loadStateCollection
        val pageListeners = PageListeners()
        this.speechRecognizer = pageListeners
        this.layout = CollectRunner(26.toByte())
        this.actionButton = StateFlows.create(false)
        // Exposes the flow of the same LoadStateCollection that presentPages updates, so readers
        // of titleText see each dispatched load state.
        this.titleText = loadStateCollection.stateFlow as StateFlow<*>
        this.subtitleText = SharedFlows.create(0, 64, BufferOverflow.DROP_OLDEST)
        // The Callback4 made with this binding joins the page listeners, whose list is a
        // CopyOnWriteArrayList, so adding to it does not disturb a traversal already running.
        val listener = Callback4(this, 4.toByte())
        (pageListeners.listeners as CopyOnWriteArrayList<Any?>).add(listener)
    }

    /**
     * Returns the item at index from the presented PageStore. The busy flag is raised first. If a
     * hint receiver is set, the pages are walked to the one holding the index and the store's hint
     * is created and initialized. An index in range is read and the flag lowered; otherwise
     * Checks.failWithSize gets the store size and a message prefix, and null is returned if that
     * call returns.
     */
    fun getItem(index: Int): Any? {
        // Mark the presenter as busy while the item is read
        val state = actionButton as MutableStateFlow<Boolean>
        // A compareAndSet loop rather than a plain write, so the flag ends up true even when
        // another thread changes it between the read and the set.
        do {
            val current = state.value
        } while (!state.compareAndSet(current, true))
        if (Build.ID != null) {
            Log.isLoggable("Paging", 2)
        }
        if (context != null) {
            val hintStore = pager as PageStore
            val pages = hintStore.pages
            var pageIndex = 0
            var localIndex = index
            // Walk the pages until the one holding the index is reached
            while (localIndex >= (pages[pageIndex] as LoadedPage).data.size && pageIndex < ArrayUtils.lastIndex(pages)) {
                localIndex -= (pages[pageIndex] as LoadedPage).data.size
                pageIndex++
            }
            pages[pageIndex] as LoadedPage
            hintStore.createHint()
            hintStore.initializeHint()
        }
        val store = pager as PageStore
        if (index >= 0) {
            val size = store.size
            if (index < size) {
                val item = if (index >= 0 && index < size) store.get(index) else null
                val idleState = actionButton as MutableStateFlow<Boolean>
                // The same loop as above, now clearing the busy flag before the item is returned.
                do {
                    val current = idleState.value
                } while (!idleState.compareAndSet(current, false))
                return item
            }
        }
        // Example: index 7 on a store of 5 passes 5 and the prefix "Index: 7, Size: " to
        // failWithSize.
        val builder = StringBuilder("Index: ").append(index).append(", Size: ")
        Checks.failWithSize(store.size, builder)
        return null
    }

    /**
     * Every branch casts root to CoordinatorLayout, which holds only for variants 0, 1 and 2.
     * Variant 3 stores a CoroutineContext there and variant 4 an Activity.
     */
    fun getRoot(): CoordinatorLayout {
        return when (variant.toInt()) {
            0 -> root as CoordinatorLayout
            1 -> root as CoordinatorLayout
            else -> root as CoordinatorLayout
        }
    }

    /**
     * Fills the voice dialog for a status code. The status view gets one fixed string, the
     * transcript view a string picked by code, and the speak button becomes visible (0 is
     * View.VISIBLE). Each view is skipped while null, but context must be a Context. Codes 1 and 2
     * share a message. Codes 5, 8 and any other unlisted value fall to the last string. Code 9
     * uses the same resource as the SecurityException message in startListening.
     */
    fun updateStatus(status: Int) {
        val context1 = this.context as Context
        val title = this.titleText as TextView?
        if (title != null) {
            title.text = context1.getString(NPFog.d(2091191300))
        }
        val subtitle = this.subtitleText as TextView?
        if (subtitle != null) {
            subtitle.text = when (status) {
                1, 2 -> context1.getString(NPFog.d(2091190856))
                3 -> context1.getString(NPFog.d(2091190858))
                4 -> context1.getString(NPFog.d(2091190836))
                6 -> context1.getString(NPFog.d(2091190837))
                7 -> context1.getString(NPFog.d(2091190857))
                9 -> context1.getString(NPFog.d(2091190839))
                else -> context1.getString(NPFog.d(2091190859))
            }
        }
        val button = this.actionButton as Button?
        if (button != null) {
            button.visibility = 0
        }
    }

    /**
     * Makes a PageStore over pages the presented list and hintReceiver the current receiver, then
     * diffs the previous store against the new one through presentNewList. Returns Unit on
     * success.
     */
    suspend fun presentPages(
        pages: List<Any?>,
        dispatchLoadStates: Boolean,
        sourceLoadStates: SourceLoadStates?,
        hintReceiver: AccessHintReceiver?
    ): Any? {
        if (dispatchLoadStates && sourceLoadStates == null) {
            // Checked before any slot changes, so a rejected call leaves the presented store and
            // receiver as they were.
            Errors.illegalArgument("Cannot dispatch LoadStates in PagingDataPresenter without source LoadStates set.")
            return null
        }
        // The previous store and receiver are kept so that a cancellation during the diff can put
        // them back.
        val previousStore = pager as PageStore
        val previousReceiver = context as AccessHintReceiver?
        val newStore = PageStore(pages)
        // Assigned before presentNewList runs, so the getItem call made inside it reads the new
        // store and receiver.
        pager = newStore
        context = hintReceiver
        try {
            presentNewList(PresentedListEvent(newStore, previousStore))
            // Builds debug text only when the Paging tag is loggable at level 3, Log.DEBUG. The
            // first and last items come from the first and last page, or are null when there are
            // none, and both placeholder counts are written as 0.
            if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                val builder = StringBuilder("Presenting data (\n                            |   first item: ")
                val firstPage = CollectionUtils.firstItem(pages) as LoadedPage?
                val builder1 = builder.append(if (firstPage != null) CollectionUtils.firstItem(firstPage.data) else null)
                    .append("\n                            |   last item: ")
                val lastPage = CollectionUtils.lastItem(pages) as LoadedPage?
                MarginText.trimMargins(
                    builder1.append(if (lastPage != null) CollectionUtils.lastItem(lastPage.data) else null)
                        .append("\n                            |   placeholdersBefore: 0\n                            |   placeholdersAfter: 0\n                            |   hintReceiver: ")
                        .append(hintReceiver).append("\n                            |   sourceLoadStates: ").append(sourceLoadStates)
                        .append("\n                        ").toString() + "|)"
                )
            }
            // The load state collection is updated only after the new list has been dispatched,
            // with null as its second argument.
            if (dispatchLoadStates) {
                val collection = this.loadStates as LoadStateCollection
                collection.update(sourceLoadStates, null)
            }
            // presentNewList returns before its getItem call when the new list is empty, so the
            // hint is created here instead, and only while a receiver is set.
            if (newStore.size == 0 && context != null) {
                newStore.createHint()
                newStore.initializeHint()
            }
        } catch (e: CancellationException) {
            pager = previousStore
            context = previousReceiver
            throw e
        }
        return Unit
    }

    /**
     * Sends the change from event.previousList to event.newList to the differ's UpdateCallback as
     * position events, then carries the last accessed index over. An empty old or new list is
     * handled without diffing. Otherwise DiffTask runs on the worker dispatcher and returns a
     * DiffResult. With hasOverlap its diff goes through OffsetCallback; without it, positions are
     * replaced by range. Returns Unit.
     */
    suspend fun presentNewList(event: PresentedListEvent): Any? {
        val differ = presenter as AsyncDiffer
        val callback = differ.updateCallback as UpdateCallback
        val newList = event.newList
        val oldList = event.previousList
        val oldSize = oldList.size
        val newSize = newList.size
        // Example: old 0 and new 12 send inserted(0, 12), and two empty lists send nothing.
        // Neither early return touches lastAccessedIndex or calls getItem.
        if (oldSize == 0) {
            if (newSize > 0) {
                callback.inserted(0, newSize)
            }
            return Unit
        }
        if (newSize == 0) {
            if (oldSize > 0) {
                callback.removed(0, oldSize)
            }
            return Unit
        }
        // inFlightList holds the old list while the diff runs and is cleared on both success and
        // failure, so outside this span it is null.
        val inFlight = differ.inFlightList as AtomicReference<Any?>
        inFlight.set(oldList)
        val result: DiffResult
        try {
            val dispatcher = differ.workerDispatcher as CoroutineContext
            // withContext suspends until DiffTask finishes on the worker dispatcher; the callback
            // events below are then sent from the caller's context.
            result = withContext(dispatcher, DiffTask(event, differ, null, 4.toByte())) as DiffResult
        } catch (e: Throwable) {
            inFlight.set(null)
            throw e
        }
        inFlight.set(null)
        val diff = result.diff
        val hasOverlap = result.hasOverlap
        if (hasOverlap) {
            // After dispatch, offsets.before and offsets.after hold counts that the blocks below
            // bring to 0, and offsets.count places the trailing edit.
            val offsets = OffsetCallback(oldList, newList, callback)
            diff.dispatchTo(offsets)
            val changedBefore = Math.min(0, offsets.before)
            // Example: before 2 gives changedBefore 0 and beforeDelta -2, so removed(0, 2) is
            // sent, remaining is -2 and no change event follows. Before -3 would give beforeDelta
            // 3 and send inserted(0, 3).
            val beforeDelta = 0 - offsets.before
            val positionChange = ChangePayload.PLACEHOLDER_POSITION_CHANGE
            if (beforeDelta > 0) {
                if (changedBefore > 0) {
                    callback.changed(0, changedBefore, positionChange)
                }
                callback.inserted(0, beforeDelta)
            } else if (beforeDelta < 0) {
                callback.removed(0, -beforeDelta)
                val remaining = changedBefore + beforeDelta
                if (remaining > 0) {
                    callback.changed(0, remaining, positionChange)
                }
            }
            // Reset before afterStart is computed, so the trailing position is counted without the
            // leading entries just removed or inserted.
            offsets.before = 0
            // Example: count 10 and after 3 give afterStart 13 and afterDelta -3, so removed(10,
            // 3) is sent and changedAfter drops to -3, with no change event. After -2 gives
            // afterStart 8 and inserted(8, 2).
            var changedAfter = Math.min(0, offsets.after)
            val after = offsets.after
            val afterDelta = 0 - after
            val afterStart = offsets.before + offsets.count + after
            val changeStart = afterStart - changedAfter
            val shouldChange = changeStart != oldList.size - changedAfter
            if (afterDelta > 0) {
                callback.inserted(afterStart, afterDelta)
            } else if (afterDelta < 0) {
                callback.removed(afterStart + afterDelta, -afterDelta)
                changedAfter += afterDelta
            }
            if (changedAfter > 0 && shouldChange) {
                callback.changed(changeStart, changedAfter, positionChange)
            }
            offsets.after = 0
        } else {
            // Without overlap, every shared position is replaced. Example: old 5 and new 8 send
            // removed(0, 5), inserted(0, 5) and then inserted(5, 3). Old 8 and new 5 send
            // removed(0, 5), inserted(0, 5) and removed(5, 3).
            val start = Math.max(0, 0)
            val end = Math.min(oldList.size, newList.size)
            val overlapCount = end - start
            if (overlapCount > 0) {
                callback.removed(start, overlapCount)
                callback.inserted(start, overlapCount)
            }
            val lower = Math.min(start, end)
            val upper = Math.max(start, end)
            var itemEnd = newList.size
            val itemStart = if (itemEnd < 0) itemEnd else 0
            val previousCount = oldList.size
            if (previousCount <= itemEnd) {
                itemEnd = previousCount
            }
            val itemsBefore = lower - itemStart
            val toPlaceholder = ChangePayload.ITEM_TO_PLACEHOLDER
            if (itemsBefore > 0) {
                callback.changed(itemStart, itemsBefore, toPlaceholder)
            }
            val itemsAfter = itemEnd - upper
            if (itemsAfter > 0) {
                callback.changed(upper, itemsAfter, toPlaceholder)
            }
            var placeholderEnd = oldList.size
            val placeholderStart = if (placeholderEnd < 0) placeholderEnd else 0
            val currentCount = newList.size
            if (currentCount <= placeholderEnd) {
                placeholderEnd = currentCount
            }
            val placeholdersBefore = lower - placeholderStart
            val toItem = ChangePayload.PLACEHOLDER_TO_ITEM
            if (placeholdersBefore > 0) {
                callback.changed(placeholderStart, placeholdersBefore, toItem)
            }
            val placeholdersAfter = placeholderEnd - upper
            if (placeholdersAfter > 0) {
                callback.changed(upper, placeholdersAfter, toItem)
            }
            val newTotal = newList.size
            val oldTotal = oldList.size
            // The lists differ in size only at the tail, which is inserted or removed at the old
            // end.
            val sizeDelta = newTotal - oldTotal
            if (sizeDelta > 0) {
                callback.inserted(oldTotal, sizeDelta)
            } else if (sizeDelta < 0) {
                callback.removed(oldTotal + sizeDelta, -sizeDelta)
            }
        }
        // The last accessed index is carried into the new list and read again through getItem,
        // against the store now held in pager.
        val previous = event.previousList
        val lastIndex = differ.lastAccessedIndex
        val index: Int
        if (!hasOverlap) {
            // Without overlap, the old index is just clamped into the new list's range.
            index = MathUtils.clamp(lastIndex, MathUtils.indexRange(0, newList.size))
        } else {
            val previousSize = previous.size
            if (lastIndex >= 0 && lastIndex < previousSize) {
                // Search outward from the last accessed position for an item that survived the diff
                for (step in 0 until 30) {
                    // Candidates visit lastIndex twice, then +1, -1, +2, -2 and so on, so the 30
                    // steps reach from lastIndex - 14 to lastIndex + 14. Example: lastIndex 10
                    // tries 10, 10, 11, 9, 12, 8.
                    val candidate = step / 2 * (if (step % 2 == 1) -1 else 1) + lastIndex
                    if (candidate >= 0 && candidate < previous.size) {
                        val mapped = diff.mapOldPosition(candidate)
                        // mapOldPosition returns -1 for an old item with no place in the new list;
                        // the first candidate that has one becomes the last accessed index.
                        if (mapped != -1) {
                            differ.lastAccessedIndex = mapped
                            getItem(mapped)
                            return Unit
                        }
                    }
                }
            }
            // Reached when lastIndex lay outside the old list or no candidate within 14 positions
            // survived the diff.
            index = MathUtils.clamp(lastIndex, MathUtils.indexRange(0, newList.size))
        }
        // Stored before getItem, so the differ's index matches the item just read.
        differ.lastAccessedIndex = index
        getItem(index)
        return Unit
    }

    /**
     * Shows a short snackbar (-1 is Snackbar.LENGTH_SHORT) on the search view of the
     * ProcessingController that the host callback targets. A non-null view from the pager lambda
     * replaces the anchor found near the search view, because the later setAnchorView call wins.
     * bringToFront after show raises the snackbar in its parent's drawing order.
     */
    fun showMessage(message: String) {
        val searchView = ((host as Callback4).target as ProcessingController).searchView
        val snackbar = Snackbar.make(searchView, message, -1)
        val anchor = ViewUtils3.findAnchorView(searchView)
        if (anchor != null) {
            snackbar.setAnchorView(anchor)
        }
        val extraAnchor = (pager as () -> Any?).invoke() as View?
        if (extraAnchor != null) {
            snackbar.setAnchorView(extraAnchor)
        }
        snackbar.show()
        snackbar.view.bringToFront()
    }

    /**
     * Starts speech recognition with a free-form model, the default locale's language tag and
     * partial results. When recognition is unavailable, a message goes through showMessage and no
     * intent is built. A SecurityException from the recognizer is caught and reported as a
     * message. The recognizer is used only while the speechRecognizer slot is set.
     */
    fun startListening() {
        val context1 = this.context as Context
        val recognizer = this.speechRecognizer as SpeechRecognizer?
        if (!SpeechRecognizer.isRecognitionAvailable(context1)) {
            val msg = context1.getString(NPFog.d(2091190838))
            showMessage(msg)
            return
        }

        // These strings are the values of RecognizerIntent.ACTION_RECOGNIZE_SPEECH,
        // EXTRA_LANGUAGE_MODEL, LANGUAGE_MODEL_FREE_FORM, EXTRA_LANGUAGE and
        // EXTRA_PARTIAL_RESULTS.
        val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
        intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag())
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true)

        if (recognizer != null) {
            try {
                recognizer.startListening(intent)
            } catch (e: SecurityException) {
                val msg = context1.getString(NPFog.d(2091190839))
                showMessage(msg)
            }
        }
    }

    companion object {
        /**
         * Inflates the device care layout without a parent and builds a variant 0 binding.
         * Required views are checked in order, each setting missingId first, so the error names
         * the first one absent. base_second_ui and the three nav hosts are optional. title is
         * required but only checked. Unlike the other two inflaters, this one never returns null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MainScreenBinding {
            val view = inflater.inflate(R.layout.activity_main_devicecare, null, false)
            var missingId = R.id.action_close_promo
            // findChildViewById looks among the inflated view's descendants and yields null when
            // the id is absent, which the null checks below rely on.
            val actionClosePromo = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.action_close_promo) as ShapeableImageView?
            if (actionClosePromo != null) {
                missingId = R.id.action_superapp_promo_btn
                val actionSuperappPromoBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.action_superapp_promo_btn) as CardView?
                if (actionSuperappPromoBtn != null) {
                    val baseSecondUi = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.base_second_ui) as FrameLayout?
                    missingId = R.id.base_ui
                    val baseUi = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.base_ui) as LinearLayout?
                    if (baseUi != null) {
                        missingId = R.id.biometric_login
                        val biometricLogin = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.biometric_login) as RelativeLayout?
                        if (biometricLogin != null) {
                            missingId = R.id.biometric_login_btn
                            val biometricLoginBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.biometric_login_btn) as Button?
                            if (biometricLoginBtn != null) {
                                // The inflated root serves as both rootLayout and main in the
                                // binding.
                                val rootLayout = view as CoordinatorLayout
                                val navHostDetail = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.nav_host_detail) as FragmentContainerView?
                                val navHostMain = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.nav_host_main) as FragmentContainerView?
                                val navHostMobile = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.nav_host_mobile) as FragmentContainerView?
                                missingId = R.id.title
                                if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.title) as TextView? != null) {
                                    return MainScreenBinding(
                                        rootLayout, actionClosePromo, actionSuperappPromoBtn, baseSecondUi, baseUi,
                                        biometricLogin, biometricLoginBtn, rootLayout, navHostDetail, navHostMain,
                                        navHostMobile
                                    )
                                }
                            }
                        }
                    }
                }
            }
            EmptyStateHandler.reportMissing("Missing required view with ID: " + view.resources.getResourceName(missingId))
            throw IllegalStateException() // not reached: reportMissing throws
        }

        /**
         * Inflates the file manager layout and builds a variant 1 binding, or reports the first
         * missing required view and returns null. bottom_bar is the only optional view that
         * reaches the binding.
         */
        @JvmStatic
        fun inflateFileManager(inflater: LayoutInflater): MainScreenBinding? {
            // Same pattern as inflate. Several views here are only looked up or checked
            // for presence: chip_plus_logo, container_landing, microphone_btn, docked_searchbar,
            // layout_new, nav_host_main, snackbar_area and title. None of them is stored.
            val view = inflater.inflate(R.layout.activity_main_filemanager, null, false)
            var missingId = R.id.biometric_login
            val biometricLogin = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.biometric_login) as RelativeLayout?
            if (biometricLogin != null) {
                missingId = R.id.biometric_login_btn
                val biometricLoginBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.biometric_login_btn) as Button?
                if (biometricLoginBtn != null) {
                    val bottomBar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.bottom_bar) as FrameLayout?
                    val chipPlusLogo = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.chip_plus_logo) as Button?
                    val chipPlusLogoIcon = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.chip_plus_logo_icon) as FrameLayout?
                    val containerLanding = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.container_landing) as FrameLayout?
                    val rootLayout = view as CoordinatorLayout
                    missingId = R.id.docked_searchbar
                    if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.docked_searchbar) != null) {
                        missingId = R.id.fab_add
                        val fabAdd = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.fab_add) as FloatingActionButton?
                        if (fabAdd != null) {
                            missingId = R.id.fab_cancel_paste
                            val fabCancelPaste = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.fab_cancel_paste) as ExtendedFloatingActionButton?
                            if (fabCancelPaste != null) {
                                missingId = R.id.fab_paste
                                val fabPaste = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.fab_paste) as ExtendedFloatingActionButton?
                                if (fabPaste != null) {
                                    val fragmentStorageLeft = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.fragment_storage_left) as FragmentContainerView?
                                    val layoutDualPane = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layout_dual_pane) as LinearLayout?
                                    missingId = R.id.layout_new
                                    if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layout_new) as LinearLayout? != null) {
                                        missingId = R.id.layout_paste
                                        val layoutPaste = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layout_paste) as LinearLayout?
                                        if (layoutPaste != null) {
                                            // Here main is a child found by id, while the other
                                            // two inflaters pass the root itself.
                                            missingId = R.id.main
                                            val main = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.main) as CoordinatorLayout?
                                            if (main != null) {
                                                val microphoneBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.microphone_btn) as FrameLayout?
                                                missingId = R.id.nav_host_main
                                                if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.nav_host_main) as FragmentContainerView? != null) {
                                                    val paneDetail = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.pane_detail) as FragmentContainerView?
                                                    val paneStorage = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.pane_storage) as FrameLayout?
                                                    missingId = R.id.search_bar
                                                    val searchBar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.search_bar) as SearchBar?
                                                    if (searchBar != null) {
                                                        val searchBarMicrophone = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.search_bar_microphone) as Button?
                                                        missingId = R.id.search_view
                                                        val searchView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.search_view) as SearchView?
                                                        if (searchView != null) {
                                                            missingId = R.id.snackbar_area
                                                            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.snackbar_area) as MaterialDivider? != null) {
                                                                missingId = R.id.title
                                                                if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.title) as TextView? != null) {
                                                                    return MainScreenBinding(
                                                                        rootLayout, biometricLogin, biometricLoginBtn,
                                                                        bottomBar, fabAdd, fabCancelPaste, fabPaste,
                                                                        layoutPaste, main, searchBar, searchView
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns missingId into the resource name shown in the message; if
            // reportMissing returns, the caller gets null.
            EmptyStateHandler.reportMissing("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return null
        }

        /**
         * Inflates the subscription management layout into a variant 2 binding, or reports the
         * first missing required view and returns null. nav_host_detail, progress and
         * subscription_buttons are optional, and progress is looked up but not stored. The root
         * doubles as main.
         */
        @JvmStatic
        fun inflateSubscriptionManage(inflater: LayoutInflater): MainScreenBinding? {
            val view = inflater.inflate(R.layout.activity_subscription_manage, null, false)
            var missingId = R.id.activated_txt
            val activatedTxt = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.activated_txt) as TextView?
            if (activatedTxt != null) {
                missingId = R.id.feature_groups_container
                val featureGroupsContainer = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.feature_groups_container) as LinearLayout?
                if (featureGroupsContainer != null) {
                    val rootLayout = view as CoordinatorLayout
                    val navHostDetail = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.nav_host_detail) as LinearLayout?
                    missingId = R.id.nav_host_main
                    val navHostMain = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.nav_host_main) as LinearLayout?
                    if (navHostMain != null) {
                        val progress = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.progress) as LoadingIndicator?
                        val subscriptionButtons = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.subscription_buttons) as LinearLayout?
                        missingId = R.id.subscription_cancel_btn
                        val subscriptionCancelBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.subscription_cancel_btn) as Button?
                        if (subscriptionCancelBtn != null) {
                            missingId = R.id.subscription_date
                            val subscriptionDate = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.subscription_date) as TextView?
                            if (subscriptionDate != null) {
                                missingId = R.id.subscription_plan
                                val subscriptionPlan = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.subscription_plan) as TextView?
                                if (subscriptionPlan != null) {
                                    missingId = R.id.terms_of_use_btn
                                    val termsOfUseBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.terms_of_use_btn) as Button?
                                    if (termsOfUseBtn != null) {
                                        return MainScreenBinding(
                                            rootLayout, activatedTxt, featureGroupsContainer, rootLayout,
                                            navHostDetail, navHostMain, subscriptionButtons, subscriptionCancelBtn,
                                            subscriptionDate, subscriptionPlan, termsOfUseBtn
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            EmptyStateHandler.reportMissing("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return null
        }
    }
}
