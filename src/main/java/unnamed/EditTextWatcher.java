/*
 * TextWatcher with two behaviors chosen by kind at construction: kind 0 runs EmojiCompat over text
 * typed into an EditText, and any other kind drives search suggestions for a ProcessingController.
 * The fields target, cache and enabled change meaning with kind, so each branch casts them to its
 * own types. Only onTextChanged acts on edits; restoreSelection is a separate static helper that
 * re-runs emoji processing over a whole EditText.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import com.torlelio.nextui.elements.Button;

import java.util.Collection;

public final class EditTextWatcher implements TextWatcher {
    /**
     * 0 for the emoji editor, 1 for the search controller; onTextChanged treats every value other
     * than 0 like 1.
     */
    public final byte kind;
    /**
     * Either the EditText (kind 0) or the ProcessingController (kind 1).
     */
    public final Object target;
    /**
     * Kind 0: lazily created TextChangeHandler, reused so repeated edits register the same object;
     * kind 1: the clear button.
     */
    public Object cache;
    /**
     * Kind 0: emoji processing switch, on by default; kind 1: whether history is shown for an
     * empty query.
     */
    public boolean enabled;

    public EditTextWatcher(EditText editor) {
        this.kind = (byte) 0;
        this.target = editor;
        this.enabled = true;
    }

    public EditTextWatcher(ProcessingController controller, Button clearButton, boolean showWhenEmpty) {
        this.kind = (byte) 1;
        this.target = controller;
        this.cache = clearButton;
        this.enabled = showWhenEmpty;
    }

    private void onBeforeChangedInternal(Editable s) {}

    private void onChangedInternal(int start, int before, int count, CharSequence s) {}

    private void onAfterChangedInternal(Editable s) {}

    private void onChangeDoneInternal(int start, int before, int count, CharSequence result) {}

    // Saves the selection, re-applies spans, and restores the selection
    public static void restoreSelection(EditText editText, int mode) {
        // Does nothing unless mode is 1 and the view is non-null and attached to a window.
        if (mode == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            // The selection is read before processing and written back afterwards, so the caret
            // ends where it was before the whole text was processed.
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            EmojiCompat processor = EmojiCompat.get();
            int length;
            if (editable == null) {
                length = 0;
            } else {
                length = editable.length();
            }
            processor.process(editable, 0, length);
            if (start < 0 || end < 0) {
                // With one end negative the selection collapses to a caret at the valid end; with
                // both negative none is set.
                if (start >= 0) {
                    Selection.setSelection(editable, start);
                    return;
                } else if (end >= 0) {
                    Selection.setSelection(editable, end);
                    return;
                } else {
                    return;
                }
            }
            Selection.setSelection(editable, start, end);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        byte kind = this.kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        byte kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                EditText editText = (EditText) this.target;
                // Skips edit-mode previews, disabled watchers, an unconfigured EmojiCompat, edits
                // that removed more characters than they added, and non-Spannable text.
                if (editText.isInEditMode() || !this.enabled || !EmojiCompat.isConfigured() || before > count || !(s instanceof Spannable)) {
                    return;
                }
                int modeSearch = EmojiCompat.get().getLoadState();
                // LOAD_STATE_LOADING (0) or LOAD_STATE_DEFAULT (3): the library is not ready, so
                // the handler is registered to be called once initialization finishes.
                if (modeSearch == 0 || modeSearch == 3) {
                    EmojiCompat dis = EmojiCompat.get();
                    TextChangeHandler observer = (TextChangeHandler) this.cache;
                    if (observer == null) {
                        observer = new TextChangeHandler(editText);
                        this.cache = observer;
                    }
                    dis.registerInitCallback(observer);
                    return;
                } else if (modeSearch == 1) {
                    Spannable text = (Spannable) s;
                    // LOAD_STATE_SUCCEEDED (1): only the inserted range is processed; typing 2
                    // characters at index 5 processes 5 to 7.
                    EmojiCompat.get().process(text, start, count + start);
                    return;
                } else {
                    // A failed load (2) leaves the text unchanged.
                    return;
                }
            default:
                ProcessingController controller = (ProcessingController) this.target;
                String query = String.valueOf(s);
                View clearButton = (Button) this.cache;
                boolean showWhenEmpty = this.enabled;
                EmptyList emptyList = EmptyList.INSTANCE;

                // Cancelling first means each keystroke replaces the previous search instead of
                // adding another one.
                Job previousJob = controller.getSearchJob();
                if (previousJob != null) {
                    previousJob.cancel(null);
                }

                if (query.length() == 0) {
                    Function0 isEmpty = controller.isIncognito();
                    // For an empty query, when isIncognito's function returns true or history
                    // display is off, suggestions are cleared and the clear button is hidden (8 is
                    // View.GONE).
                    if (((Boolean) isEmpty.invoke()).booleanValue() || !showWhenEmpty) {
                        ItemListAdapter adapter = controller.getSuggestionAdapter();
                        if (adapter != null) {
                            adapter.submitList(kotlin.collections.CollectionsKt.toList(emptyList));
                        }
                        clearButton.setVisibility(8);
                    } else {
                        boolean noItems = ((Collection) controller.getSearchHistory()).isEmpty();
                        // The clear button shows (0 is View.VISIBLE) only when there is history to
                        // clear; the list gets at most the first 10 history entries.
                        clearButton.setVisibility(!noItems ? 0 : 8);
                        ItemListAdapter adapter2 = controller.getSuggestionAdapter();
                        if (adapter2 != null) {
                            int maxSuggestions = 10;
                            adapter2.submitList(kotlin.collections.CollectionsKt.toList((Iterable) kotlin.collections.CollectionsKt.take(
                                ProcessingController.historyToMessages(controller.getSearchHistory()),
                                maxSuggestions
                            )));
                        }
                    }
                    return;
                }

                Function0 isEmpty2 = controller.isIncognito();
                // Non-empty query: incognito clears suggestions; otherwise a SearchTask is
                // launched in the controller's scope and its Job is stored so the next change can
                // cancel it.
                if (((Boolean) isEmpty2.invoke()).booleanValue()) {
                    ItemListAdapter adapter3 = controller.getSuggestionAdapter();
                    if (adapter3 != null) {
                        adapter3.submitList(kotlin.collections.CollectionsKt.toList(emptyList));
                    }
                    clearButton.setVisibility(8);
                } else {
                    clearButton.setVisibility(8);

                    controller.setSearchJob(CoroutineLauncher.launch(
                        controller.getScope(),
                        null,
                        null,
                        new SearchTask(controller, query, showWhenEmpty, null),
                        3
                    ));
                }
                return;
        }
    }
}
