package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.nextui.elements.SearchView
import kotlinx.coroutines.CoroutineScope

/**
 * The hub's search: the search view opens from its search bar; typing reports each change, the
 * keyboard's search key commits the query, and the action button starts a voice search while the
 * field is empty and clears it otherwise. The search bar keeps the last committed query, except in
 * incognito mode.
 */
class DockedSearchController(
    private val activity: ComponentActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val searchView: SearchView,
    private val searchBar: SearchBar,
    private val scope: CoroutineScope,
    private val onQueryChanged: (String) -> Unit,
    private val onVoiceRequested: () -> Unit,
    private val onClear: () -> Unit,
    private val isIncognito: () -> Boolean,
    private val onQueryCommitted: (String) -> Unit,
    val layoutMode: SearchLayoutMode,
) {
    private var resultsList: RecyclerView? = null
    private var actionButton: Button? = null

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onQueryChanged(s?.toString().orEmpty())
        }
    }

    private val editorListener = TextView.OnEditorActionListener { view, actionId, event ->
        val enter = event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO ||
            actionId == EditorInfo.IME_ACTION_DONE || enter
        ) {
            commit(view.text?.toString().orEmpty())
            true
        } else {
            false
        }
    }

    /** Binds the views: [resultsList] under the search field and the optional [button] beside it. */
    fun attach(resultsList: RecyclerView?, button: Button?) {
        this.resultsList = resultsList
        this.actionButton = button
        searchView.setupWithSearchBar(searchBar)
        searchView.editText.addTextChangedListener(watcher)
        searchView.editText.setOnEditorActionListener(editorListener)
        button?.setOnClickListener {
            if (searchView.text.isNullOrEmpty()) {
                onVoiceRequested()
            } else {
                searchView.clearText()
                onClear()
            }
        }
    }

    private fun commit(query: String) {
        if (query.isBlank()) return
        searchBar.setText(if (isIncognito()) "" else query)
        searchView.hide()
        onQueryCommitted(query)
    }

    /** Drops the listeners attach set. */
    fun release() {
        searchView.editText.removeTextChangedListener(watcher)
        searchView.editText.setOnEditorActionListener(null)
        actionButton?.setOnClickListener(null)
        actionButton = null
        resultsList = null
    }
}
