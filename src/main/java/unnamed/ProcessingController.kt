/*
 * Builds search suggestions from remote suggestions, the settings cache, local bookmarks and
 * browsing history, and stored search history, then turns typed, spoken or picked text into either
 * a URL to open or a search query. setupSearchUi wires the edit text, suggestion adapter,
 * clear-history button and speech recognizer. Editor actions, voice results, suggestion clicks and
 * replayed history items all end in navigateToQuery. The shared searchHistory list is refreshed by
 * reloadHistory after store writes and read by both suggestion builders. releaseResources cancels
 * searchJob and tears down the voice recognizer and sheet.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlelio.nextui.dialog.BottomSheetDialog
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.nextui.elements.SearchView
import com.torlelio.nextui.elements.TextView
import com.torlelio.superapp.R
import com.torlelio.superapp.features.web3.Web3Activity
import java.net.IDN
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Construction needs CoreRepositories2.current to be set, because init throws
 * IllegalStateException otherwise. The callbacks report app picks, opened URLs and dismissal to
 * the caller, and isIncognito is re-read on every decision instead of being cached.
 */
class ProcessingController(
    val activity: Activity,
    val context: Context,
    val searchView: SearchView,
    val searchBar: SearchBar?,
    val scope: CoroutineScope,
    val isIncognito: () -> Boolean,
    val onAppSelected: (SettingsItem) -> Unit,
    val onSearchAction: (String) -> Unit,
    val onUrlOpened: (String) -> Unit,
    val onDismiss: (() -> Unit)?,
    onVoiceDismissed: () -> Unit,
) {
    /**
     * Cancelled and set to null by releaseResources.
     */
    var searchJob: Job? = null
    /**
     * Stays null until setupSearchUi creates it and attaches it to the RecyclerView.
     */
    var suggestionAdapter: ClickHolder? = null
    /**
     * In-memory copy of the stored history, empty until the first reloadHistory; every store write
     * in this class is followed by a reload so this list stays current.
     */
    var searchHistory: List<SearchHistoryItem> = emptyList()

    /** Flushed by SearchSubmitListener's default kind right after it launches a typed search. */
    @JvmField
    val dispatcher = SearchDispatcher()

    /**
     * Spoken text goes through navigateToQuery with includeSearch true, so a voice query is saved
     * to history exactly like a typed one.
     */
    val voice = MainScreenBinding(
        activity,
        context,
        Callback4(this, 0),
        onVoiceDismissed,
        { spokenText: String -> scope.launch { navigateToQuery(spokenText, true) } }
    )

    val settings: AppSettings
    val browserSettings: BrowserSettings

    /**
     * CoreRepositories2.current is read twice, and each read throws if it is still null.
     */
    init {
        val core = CoreRepositories2.current
            ?: throw IllegalStateException("Core repositories are not initialized yet.")
        settings = core.appSettings
        val core2 = CoreRepositories2.current
            ?: throw IllegalStateException("Core repositories are not initialized yet.")
        browserSettings = core2.browserSettings
    }

    /**
     * Gathers candidates from four sources and ranks them. Remote suggestions are fetched on the
     * IO dispatcher only when suggestions are enabled and the query is not blank. Settings matches
     * are capped at 8 and history matches at 6 distinct texts. Example: with history "Kotlin" and
     * remote ["kotlin", "KOTLIN flow"], "kotlin" normalizes to a text already shown and is
     * dropped, while "kotlin flow" is kept.
     */
    suspend fun collectSuggestions(
        query: String,
        includeHistory: Boolean,
    ): List<SearchSuggestion> {
        val locale = Locale.getDefault()
        val suggestionsEnabled = browserSettings.isSearchSuggestionsEnabled()

        val remoteSuggestions: List<String> =
            if (!suggestionsEnabled) {
                emptyList()
            } else {
                val language = locale.language
                if (query.isBlank()) {
                    emptyList()
                } else {
                    withContext(Dispatchers.IO) { SearchSuggestionProvider.fetchSuggestions(query, language) }
                }
            }

        // Settings matches are capped at 8 here, versus 5 in loadSuggestions.
        val appMatches = SettingsCache.search(context, query, 8)

        val localMatches = searchLocalItems(query)

        var historyMatches: List<SearchSuggestion> = emptyList()
        if (includeHistory) {
            // An empty query is contained in every text, so a blank query yields the first six
            // distinct history entries.
            historyMatches = searchHistory.asSequence()
                .filter { it.text.contains(query, ignoreCase = true) }
                .distinctBy { it.text }
                .take(6)
                .map { SearchSuggestion(it.text, SuggestionType.HISTORY, historyItem = it) }
                .toList()
        }

        // Network suggestions that already appear in the history are skipped
        val alreadyShown = historyMatches.map { normalizeQuery(it.text, locale) }.toSet()
        val networkMatches = remoteSuggestions.asSequence()
            .distinctBy { normalizeQuery(it, locale) }
            .filterNot { alreadyShown.contains(normalizeQuery(it, locale)) }
            .map { SearchSuggestion(it, SuggestionType.NETWORK) }
            .toList()

        // This order only sets the input to SuggestionRanker; the final order comes from rank,
        // which runs on the Default dispatcher.
        val combined = networkMatches + (appMatches + (localMatches + historyMatches))
        return withContext(Dispatchers.Default) {
            SuggestionRanker.rank(query, combined, context, locale)
        }
    }

    /**
     * Unranked variant with a fixed order: history, local, settings, then network. History is not
     * capped. Remote suggestions are dropped only when they match the payload of a stored
     * WEB_SEARCH entry, not any history text. Example: a stored web search "Weather" removes the
     * remote suggestion "weather" from the results.
     */
    suspend fun loadSuggestions(
        s: String,
        includeHistory: Boolean,
    ): List<SearchSuggestion> {
        val suggestionsEnabled = browserSettings.isSearchSuggestionsEnabled()

        val v: List<String> =
            if (!suggestionsEnabled) {
                emptyList()
            } else {
                val language = Locale.getDefault().language
                if (s.isBlank()) {
                    emptyList()
                } else {
                    withContext(Dispatchers.IO) { SearchSuggestionProvider.fetchSuggestions(s, language) }
                }
            }

        val settingsMatches = SettingsCache.search(context, s, 5)

        val localMatches = searchLocalItems(s)

        // History items are filtered by case-insensitive substring, but local, settings and remote
        // results are added without that filter.
        if (includeHistory) {
            val historyMsgs = historyToMessages(searchHistory)
            val webSearches = searchHistory.filter { it.targetType == TargetType.WEB_SEARCH }
            val searchedQueries = webSearches
                .map { normalizeQuery(it.targetPayload, Locale.getDefault()) }
                .toSet()
            val freshRemote = v.filter { !searchedQueries.contains(normalizeQuery(it, Locale.getDefault())) }

            return buildList {
                addAll(historyMsgs.filter { it.text.contains(s, ignoreCase = true) })
                addAll(localMatches)
                addAll(settingsMatches)
                addAll(freshRemote.map { SearchSuggestion(it, SuggestionType.NETWORK) })
            }
        }
        // Without history, remote suggestions are kept unfiltered.
        return buildList {
            addAll(localMatches)
            addAll(settingsMatches)
            addAll(v.map { SearchSuggestion(it, SuggestionType.NETWORK) })
        }
    }

    /**
     * Both preferences default to true, so bookmarks and browsing history are searched unless the
     * user has turned them off.
     */
    suspend fun searchLocalItems(query: String): List<SearchSuggestion> {
        val appContext = context.applicationContext
        val includeBookmarks = DataStorePreferenceManager.getBoolean("search_include_bookmarks", true)
        val includeBrowsing = DataStorePreferenceManager.getBoolean("search_include_browsing_history", true)
        return coroutineScope {
            LocalSuggestionSource.search(includeBookmarks, includeBrowsing, appContext, query)
        }
    }

    /**
     * Each field is nulled after it is cancelled, destroyed or dismissed, so a second call finds
     * nothing left to act on. The voice views are cleared so the dismissed sheet's views are no
     * longer referenced.
     */
    fun releaseResources() {
        searchJob?.cancel(null)
        searchJob = null
        (voice.speechRecognizer as SpeechRecognizer?)?.destroy()
        voice.speechRecognizer = null
        (voice.dialog as BottomSheetDialog?)?.dismiss()
        voice.dialog = null
        voice.statusView = null
        voice.transcriptView = null
        voice.speakButton = null
    }

    /**
     * Opens the voice sheet and starts listening at once, but only with RECORD_AUDIO granted and
     * only when no sheet is currently showing. Without the permission it only requests it, so
     * listening does not start until this method is called again after the grant.
     */
    fun showVoiceSheet() {
        val n = voice
        val act = n.activity as Activity?
        if (Errors.hasPermission(act, Manifest.permission.RECORD_AUDIO)) {
            val g = n.context as Context
            val c1 = n.dialog as BottomSheetDialog?
            if (c1 == null || !c1.isShowing) {
                val dialog = BottomSheetDialog(act!!)
                val view = LayoutInflater.from(g).inflate(R.layout.sheet_voice_search, null, false)
                // This view is hidden on television-mode devices.
                val view1 = view.findViewById<View>(NPFog.d(2092633704))
                val uiMode = act.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                if (uiMode.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) view1.visibility =
                    View.GONE
                dialog.setContentView(view)
                n.statusView = view.findViewById<TextView>(NPFog.d(2092632385))
                n.transcriptView = view.findViewById<TextView>(NPFog.d(2092632384))
                n.speakButton = view.findViewById<Button>(NPFog.d(2092632571))
                val view2 = view.findViewById<Button>(NPFog.d(2092632570))
                (n.speakButton as Button?)?.setOnClickListener { n.startListening() }
                val uiMode1 = act.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                // On television devices focus goes to the close button so it can be reached
                // without touch.
                if (uiMode1.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                    view2.requestFocus()
                }
                view2.setOnClickListener { dialog.dismiss() }
                // The dialog is stored before show, so a repeated call sees it showing and does
                // not stack a second sheet.
                n.dialog = dialog
                dialog.show()
                // The sheet container is looked up only after show, and its behaviour state is set
                // only if the view was found.
                val layout = dialog.findViewById<FrameLayout>(NPFog.d(2092633503))
                if (layout != null) {
                    BottomSheetBehavior.from(layout).state = 3
                }
                (n.statusView as TextView?)?.text = g.getString(NPFog.d(2091191299))
                (n.speakButton as Button?)?.visibility = View.GONE
                n.startListening()
            }
        } else if (act != null) {
            ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.RECORD_AUDIO), 4)
        }
    }

    /**
     * Must run before voice input, because the speech recognizer is created only here. It also
     * loads history and installs the listeners that feed navigateToQuery.
     */
    fun setupSearchUi(
        view: RecyclerView,
        button: Button,
    ) {
        val typeface = AppearanceRuntime.defaultTypeface(context)
        if (typeface != null) {
            searchBar?.textView?.typeface = typeface
            // The typeface is set now and once more from each view's message queue, so it is
            // applied again after work already posted to that view has run.
            searchBar?.post { searchBar.textView?.typeface = typeface }

            searchView.editText.typeface = typeface
            searchView.post { searchView.editText.typeface = typeface }
        }
        AppearanceRuntime.applySearchColors(context, searchBar, searchView)
        val n = voice
        val recognizer = SpeechRecognizer.createSpeechRecognizer(n.context as Context)
        n.speechRecognizer = recognizer
        // createSpeechRecognizer may return null, so the listener is attached only when a
        // recognizer exists.
        recognizer?.setRecognitionListener(n.recognitionListener as RecognitionListener)
        // The history setting is read once here, so changing it later does not update the clear
        // button or the text watcher until setup runs again.
        val n1 = browserSettings.isSearchHistory()
        // The first callback navigates and records the click as a search. The second deletes one
        // history item, reloads, and hides the clear button once history is empty. The third only
        // copies the suggestion into the edit text without navigating.
        suggestionAdapter =
            ClickHolder(
                { suggestion: SearchSuggestion ->
                    scope.launch { navigateToQuery(suggestion.text, true) }
                },
                { item: SearchHistoryItem ->
                    scope.launch {
                        SearchHistoryStore.deleteSearchHistoryItem(context, item)
                        reloadHistory()
                        button.visibility = if (searchHistory.isEmpty()) View.GONE else View.VISIBLE
                    }
                },
                { suggestion: SearchSuggestion ->
                    searchView.editText.setText(suggestion.text)
                }
            )
        view.adapter = suggestionAdapter
        // The clear-all button is hidden in incognito mode or when search history is off, and then
        // no initial history load happens here.
        if (isIncognito() || !n1) {
            button.visibility = View.GONE
        } else {
            button.setOnClickListener {
                scope.launch {
                    SearchHistoryStore.clearAllSearchHistory(context)
                    reloadHistory()
                    button.visibility = View.GONE
                }
            }
            // Initial load, so the button shows only when stored history exists.
            scope.launch {
                reloadHistory()
                button.visibility = if (searchHistory.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        searchView.editText.addTextChangedListener(EditTextWatcher(this, button, n1))
        // In incognito mode the keyboard is also asked not to learn from what is typed.
        if (isIncognito()) {
            searchView.editText.imeOptions =
                EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING or EditorInfo.IME_ACTION_SEARCH
        } else {
            searchView.editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        // Every editor action, whatever its id, triggers navigation, and returning true consumes
        // the event.
        searchView.editText.setOnEditorActionListener { v, _, _ ->
            scope.launch { navigateToQuery(v.text.toString(), true) }
            true
        }
    }

    /**
     * Records an app pick in history only when it came from the dropdown, history is on and
     * incognito is off. The identifier is stored as the payload, and handleItem later resolves it
     * through SettingsCache.find. After that, the item's action, onAppSelected and onDismiss run
     * in that order.
     */
    suspend fun onSuggestionSelected(
        item: SettingsItem,
        fromDropdown: Boolean,
    ) {
        if (fromDropdown &&
            browserSettings.isSearchHistory() &&
            !isIncognito()
        ) {
            val historyItem = SearchHistoryItem(
                item.title,
                SuggestionType.APPLICATION,
                TargetType.APP_SUGGESTION,
                item.identifier
            )
            SearchHistoryStore.addSearchHistoryItem(context, historyItem)
            reloadHistory()
        }
        item.action?.invoke()
        onAppSelected(item)
        onDismiss?.invoke()
    }

    /**
     * Resolves the input to a UrlTarget or a QueryTarget, saves searches to history, then opens
     * the URL. Blank input, or web3 input while the flag is off or the URL does not parse,
     * produces no target, and the method returns without calling any callback.
     */
    suspend fun navigateToQuery(
        searchQuery: String,
        includeSearch: Boolean,
    ) {
        val target: NavigationTarget? =
            if (searchQuery.trim().startsWith("web3://", ignoreCase = true)) {
                val address = Web3UrlPolicy.parseWeb3Url(searchQuery)
                if (FeatureFlags.get(Web3Features.WEB3_ENABLED) && address != null) {
                    UrlTarget(address.url)
                } else {
                    null
                }
            } else {
                // The stored search engine preference is read only when the searchEngine flag is
                // on; otherwise the built-in default search URL is used.
                val internalScheme = context.getString(NPFog.d(2091190357))
                var searchEngine = "https://www.google.com/search?q="
                if (FeatureFlags.get(SettingsFlags.searchEngine)) {
                    searchEngine = DataStorePreferenceManager.getString(
                        "web_search_engine",
                        "https://www.google.com/search?q="
                    )
                }
                val incognito = isIncognito()
                val input = searchQuery.trim()
                if (input.isBlank()) {
                    null
                } else {
                    val lowered = input.lowercase(Locale.US)
                    val scheme = internalScheme.lowercase(Locale.US)
                    val hasKnownPrefix = lowered.startsWith(scheme) ||
                        lowered.startsWith("chrome://") ||
                        lowered.startsWith("http://") ||
                        lowered.startsWith("https://") ||
                        lowered.startsWith("file://") ||
                        lowered.startsWith("content://") ||
                        lowered.startsWith("www.")

                    // Input without a known prefix is treated as an address only if its host looks valid
                    val isAddress = hasKnownPrefix || run {
                        // Example: "example.com:8080/path?x" gives the authority
                        // "example.com:8080" and the host "example.com"; "[::1]:80" gives the host
                        // "::1" once the brackets are stripped below.
                        val authority = input.substringBefore('/').substringBefore('?').substringBefore('#')
                        val colon = authority.lastIndexOf(':')
                        var host = if (colon == -1) authority else authority.substring(0, colon)
                        if (host.length >= 2 && host.startsWith("[") && host.endsWith("]")) {
                            host = host.substring(1, host.length - 1)
                        }
                        // Any whitespace makes the input a search, even when it starts like a
                        // host.
                        if (input.any { it.isWhitespace() }) return@run false
                        if (QueryClassifier.SEARCH_TERM_PATTERN.matches(input)) return@run false
                        // localhost, IPv4 hosts and bracketed IPv6 hosts count as addresses
                        // without the label checks that follow.
                        if (host.equals("localhost", ignoreCase = true) ||
                            QueryClassifier.IPV4_PATTERN.matches(host) ||
                            QueryClassifier.IPV6_PATTERN.containsMatchIn(host) && input.contains(']')
                        ) {
                            return@run true
                        }
                        val labelPattern = QueryClassifier.HOST_LABEL_PATTERN
                        // A host needs an inner dot, so "localhost" was handled above and "foo" or
                        // ".com" becomes a search.
                        if (!host.contains('.') || host.startsWith('.') || host.endsWith('.')) return@run false
                        // Hosts that IDN.toASCII rejects become searches instead of raising an
                        // error.
                        val ascii = runCatching { IDN.toASCII(host) }.getOrNull() ?: return@run false
                        val labels = ascii.split('.')
                        if (labels.size < 2) return@run false
                        val tld = labels.last()
                        if (!labelPattern.matches(tld) || tld.length < 2) return@run false
                        // Each label must be non-blank, at most 63 characters, match the label
                        // pattern and not begin or end with a hyphen. Example: "my-site.org"
                        // passes; "foo.b" already failed because its top-level label is one
                        // character long.
                        labels.all { label ->
                            !label.isBlank() && label.length <= 63 && labelPattern.matches(label) &&
                                !label.startsWith('-') && !label.endsWith('-')
                        }
                    }

                    if (isAddress) {
                        val url = if (!lowered.startsWith(scheme) &&
                            !lowered.startsWith("chrome://") &&
                            !lowered.startsWith("http://") &&
                            !lowered.startsWith("https://") &&
                            !lowered.startsWith("file://") &&
                            !lowered.startsWith("content://")
                        ) {
                            "https://" + input
                        } else {
                            input
                        }
                        UrlTarget(url)
                    } else {
                        // Incognito searches always use the fixed search URL and ignore the chosen
                        // engine. The input is URI-encoded, so "a b" becomes "a%20b".
                        val searchUrl = if (incognito) {
                            "https://duckduckgo.com/?q=" + Uri.encode(input)
                        } else {
                            searchEngine + Uri.encode(input)
                        }
                        QueryTarget(input, searchUrl)
                    }
                }
            }

        if (target == null) return
        // History is written before any URL opens, and handleWebSearch ignores everything that is
        // not a QueryTarget.
        handleWebSearch(target, includeSearch)
        val url = when (target) {
            is UrlTarget -> target.url
            is QueryTarget -> target.searchUrl
        }
        // A web3 URL re-checks the flag and parses again, then starts Web3Activity. If that launch
        // throws, the error is logged and the URL falls through to onUrlOpened like any other
        // address.
        if (target is UrlTarget) {
            if (FeatureFlags.get(Web3Features.WEB3_ENABLED) && Web3UrlPolicy.isWeb3Url(url)) {
                var opened = false
                val address = Web3UrlPolicy.parseWeb3Url(url)
                if (FeatureFlags.get(Web3Features.WEB3_ENABLED) && address != null) {
                    val result = runCatching {
                        activity.startActivity(Web3Activity.newIntent(activity, address.url))
                        true
                    }
                    result.exceptionOrNull()?.let {
                        Log.w("SearchManager", "launchWeb3Consent: unable to open consent gate", it)
                    }
                    opened = result.getOrDefault(false)
                }
                if (opened) {
                    updateSearchText(url)
                    onDismiss?.invoke()
                    return
                }
            }
        }
        onUrlOpened(url)
        updateSearchText(url)
        onDismiss?.invoke()
    }

    /**
     * Replaces the whole cached list, so callers see deletions as well as additions.
     */
    suspend fun reloadHistory() {
        searchHistory = SearchHistoryStore.getSearchHistory(context)
    }

    /**
     * Replays a history entry. Web searches pass false so they are not saved again. App entries
     * whose identifier no longer resolves are ignored, and found ones go through
     * onSuggestionSelected with fromDropdown false, which skips re-recording them.
     */
    suspend fun handleItem(item: SearchHistoryItem) {
        when (item.targetType) {
            TargetType.WEB_SEARCH -> navigateToQuery(item.targetPayload, false)
            TargetType.APP_SUGGESTION -> {
                val app = SettingsCache.find(context, item.targetPayload) ?: return
                onSuggestionSelected(app, false)
            }
        }
    }

    /**
     * Writes a WEB_SEARCH entry only for a QueryTarget when saving is requested, history is
     * enabled and incognito is off. The trimmed query serves as both text and payload. A blank
     * query is skipped, but history is still reloaded.
     */
    suspend fun handleWebSearch(
        target: NavigationTarget,
        saveToHistory: Boolean,
    ) {
        if (!saveToHistory || !browserSettings.isSearchHistory() || isIncognito() || target !is QueryTarget) return
        val query = target.query.trim()
        if (!query.isBlank()) {
            val historyItem = SearchHistoryItem(
                query,
                SuggestionType.NETWORK,
                TargetType.WEB_SEARCH,
                query
            )
            SearchHistoryStore.addSearchHistoryItem(context, historyItem)
        }
        reloadHistory()
    }

    /**
     * Shows s in the search bar unless it is null, one of the two internal URLs, blank, or
     * "about:blank", in which case a non-empty bar is cleared. setText runs only when the shown
     * text differs, so an identical value does not reset the bar.
     */
    fun updateSearchText(s: String?) {
        val internalUrls =
            listOf(
                context.getString(NPFog.d(2091190359)),
                context.getString(NPFog.d(2091190357))
            )
        val bar = searchBar
        val sequence = bar?.text?.toString() ?: ""
        // The internal URLs are compared with the untrimmed value, so a version with surrounding
        // spaces is treated as normal text and shown.
        if (s != null && !internalUrls.contains(s)) {
            val result = s.trim()
            if (!result.isBlank() && !result.equals("about:blank", ignoreCase = true)) {
                if (sequence != s && bar != null) bar.setText(s)
                return
            }
        }
        if (sequence.isNotEmpty() && bar != null) bar.setText("")
    }

    companion object {
        /**
         * Wraps every item as a HISTORY suggestion with no filtering; callers filter by query
         * themselves.
         */
        @JvmStatic
        fun historyToMessages(list: List<SearchHistoryItem>): List<SearchSuggestion> =
            list.map { SearchSuggestion(it.text, SuggestionType.HISTORY, historyItem = it) }

        // Turkish dotless i is folded to a plain i so both spellings compare equal
        @JvmStatic
        fun normalizeQuery(s: String, locale: Locale): String =
            s.trim().lowercase(locale).replace('\u0131', 'i')
    }
}
