/*
 * Single text listener shared by several screens: the kind byte picks what each text event does,
 * and target is cast to the screen that kind serves. Most kinds act in afterTextChanged, reading
 * the new text, storing it as a query and starting a reload or a coroutine search; kinds 5 and 9
 * act only in onTextChanged, and beforeTextChanged does nothing except for kind 3. The downloads
 * and settings searches first cancel the job kept on their screen, so each new query replaces the
 * running job.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.SearchView;
import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.superapp.app.settings.SettingsActivity;
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity;
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity;
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity;
import com.torlelio.superapp.features.quicksearch.activity.ParentalControlActivity;
import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment;
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A target whose type does not match its kind fails with ClassCastException on the first event for
 * that kind.
 */
public final class TextInputWatcher implements TextWatcher {
    /**
     * Values 0 to 9 have their own branches; any other value runs the settings search in
     * afterTextChanged.
     */
    public final byte kind;
    public final Object target;

    public TextInputWatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str;
        int length;
        // Starts null so a null editable falls through to the empty-string default in each branch
        // that reads it.
        String str2 = null;
        switch (kind) {
            case 0:
                // Book Marks Logic
                BookmarksActivity activity = (BookmarksActivity) this.target;
                if (editable != null) {
                    str2 = editable.toString();
                }
                if (str2 == null) {
                    str2 = "";
                }
                // The query is stored before restartLoadJob runs, so the restarted load can read
                // it from the activity.
                activity.query = str2;
                activity.restartLoadJob();
                return;
                
            case 1:
                // Downloads Logic
                DownloadsActivity activity2 = (DownloadsActivity) this.target;
                if (editable != null) {
                    str2 = editable.toString();
                }
                if (str2 == null) {
                    str2 = "";
                }
                // Kept on the activity for later use; the filtering below does not compare against
                // it.
                activity2.searchQuery = str2;
                
                // Keeps only items whose accessLevel equals the current storage scope; with no
                // matching items an empty list is passed on.
                Iterable items = (Iterable) activity2.items;
                ArrayList filtered = new ArrayList();
                for (Object element : items) {
                    if (((DownloadItem) element).accessLevel == activity2.getStorageScope()) {
                        filtered.add(element);
                    }
                }
                // The previous filter job is cancelled before the new one is stored in filterJob,
                // so at most one job is tracked per activity.
                Job job = activity2.filterJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The job runs in the activity lifecycle's coroutine scope and its handle replaces
                // the cancelled one.
                activity2.filterJob = CoroutineLauncher.launch(
                    LifecycleScopes.coroutineScope(activity2.getLifecycle()), 
                    null, null, 
                    (s, c) -> SuspendingTaskKt.showSearchResults(activity2, filtered, (Continuation) c), 
                    3
                );
                return;

            case 2:
                // Effects Logic
                EffectsFragment fragment = (EffectsFragment) this.target;
                // While isSpatialProfileUpdating is set, text changes are ignored; otherwise the
                // whole text must equal a profile name.
                if (!fragment.isSpatialProfileUpdating) {
                    if (editable != null) {
                        str2 = editable.toString();
                    }
                    if (str2 == null) {
                        str2 = "";
                    }
                    List profileNames = fragment.getProfileNames();
                    // indexOf uses equals, so a partial or differently cased name yields -1 and
                    // selects nothing.
                    int indexOf = profileNames.indexOf(str2);
                    if (indexOf >= 0) {
                        fragment.selectSpatialProfile(indexOf);
                    }
                }
                return;

            case 3:
                // Kind 3 throws here and in beforeTextChanged but is silently ignored in
                // onTextChanged.
                throw new IllegalStateException("moved to TextInputWatcherKinds");

            case 4:
                // Equalizer Logic
                EqualizerFragment eqFragment = (EqualizerFragment) this.target;
                // Same exact-name matching as the effects case, against presetNames, skipped while
                // isUpdatingPreset is set.
                if (!eqFragment.isUpdatingPreset) {
                    if (editable != null) {
                        str2 = editable.toString();
                    }
                    if (str2 == null) {
                        str2 = "";
                    }
                    List<String> presetNames = eqFragment.presetNames;
                    int eqIndexOf = presetNames.indexOf(str2);
                    if (eqIndexOf >= 0) {
                        eqFragment.selectPreset(eqIndexOf);
                    }
                }
                return;

            case 5:
                // Kind 5 does its work in onTextChanged.
                return;

            case 6:
                // String.valueOf turns a null editable into the four-character text null, which
                // takes the non-empty branch.
                str = String.valueOf(editable);
                length = str.length();
                NativeAdManager adsManager = (NativeAdManager) this.target;
                // The manager's config field must hold a CoroutineScope, or the cast throws.
                CoroutineScope arts = (CoroutineScope) adsManager.config;
                // Empty text launches HighlightCommandRunner with no text; otherwise HomeTasks is
                // launched with the current text, one launch per change.
                if (length == 0) {
                    CoroutineLauncher.launch(arts, null, null, new HighlightCommandRunner(adsManager, null, (byte) 3), 3);
                } else {
                    CoroutineLauncher.launch(arts, null, null, new HomeTasks(adsManager, str, null, (byte) 5), 3);
                }
                // The mode and sessionType views (previous, next) are enabled only while there is text. Either
                // may be null and is then skipped.
                View anchor = (View) adsManager.mode;
                if (anchor != null) {
                    anchor.setEnabled(str.length() > 0);
                }
                View empty = (View) adsManager.sessionType;
                if (empty != null) {
                    empty.setEnabled(str.length() > 0);
                }
                return;

            case 7:
                // History Logic
                HistoryActivity histActivity = (HistoryActivity) this.target;
                if (editable != null) {
                    str2 = editable.toString();
                }
                if (str2 == null) {
                    str2 = "";
                }
                histActivity.searchQuery = str2;
                histActivity.reloadHistory();
                return;

            case 8:
                // PIN Logic
                ParentalControlActivity pinActivity = (ParentalControlActivity) this.target;
                // Reading an unset binding throws through
                // throwUninitializedPropertyAccessException; the following throw null is never
                // reached.
                PinCodeBinding binding = pinActivity.pinStore;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence inputText = ((TextInputEditText) binding.pinInput).getText();
                // A null text counts as length 0.
                length = inputText != null ? inputText.length() : 0;
                
                // Any change that leaves at least one character, deletions included, triggers the
                // keypad haptic; clearing the field does not.
                if (length > 0) {
                    AtomicLong lastVibrateTime = HapticFeedbackHelper.lastVibrateTime;
                    PinCodeBinding binding2 = pinActivity.pinStore;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    HapticFeedbackHelper.performHaptic((TextInputEditText) binding2.pinInput, MaterialComponentType.KEYPAD_DIGIT);
                }

                PinCodeBinding ui = pinActivity.pinStore;
                // Exactly four characters enables the submit button at full opacity; any other
                // length, 3 or 5 alike, makes it unclickable, unfocusable and half transparent.
                if (length == 4) {
                    // The binding is re-read and null-checked before each button call.
                    if (ui == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    ((Button) ui.submitButton).setClickable(true);
                    PinCodeBinding ui2 = pinActivity.pinStore;
                    if (ui2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    ((Button) ui2.submitButton).setFocusable(true);
                    PinCodeBinding ui3 = pinActivity.pinStore;
                    if (ui3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    ((Button) ui3.submitButton).setAlpha(1.0f);
                } else {
                    if (ui == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    ((Button) ui.submitButton).setClickable(false);
                    PinCodeBinding ui2 = pinActivity.pinStore;
                    if (ui2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    ((Button) ui2.submitButton).setFocusable(false);
                    PinCodeBinding ui3 = pinActivity.pinStore;
                    if (ui3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    ((Button) ui3.submitButton).setAlpha(0.5f);
                }
                return;

            case 9:
                // Kind 9 acts only in onTextChanged.
                return;

            // Covers kind 10 upward and negative kinds alike: the previous job in backStackHelper
            // is cancelled and replaced by a new filterSettings run in the lifecycle scope.
            default:
                // Settings Logic
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                if (editable != null) {
                    str2 = editable.toString();
                }
                String settingsQuery = str2;
                if (settingsQuery == null) {
                    settingsQuery = "";
                }
                // A separate final copy is needed because settingsQuery is reassigned and so
                // cannot be captured by the lambda.
                final String query = settingsQuery;
                Job job2 = settingsActivity.backStackHelper;
                if (job2 != null) {
                    job2.cancel(null);
                }
                CoroutineScope lifecycleScope = LifecycleScopes.coroutineScope(settingsActivity.getLifecycle());
                settingsActivity.backStackHelper = CoroutineLauncher.launch(
                    lifecycleScope, 
                    null, null, 
                    (s, c) -> SuspendingTaskKt.filterSettings(settingsActivity, query, (Continuation) c), 
                    3
                );
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only kind 3 does anything here, and it throws.
        switch (kind) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                throw new IllegalStateException("moved to TextInputWatcherKinds");
            default:
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String trimmedText;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // No-op
                break;
            case 5:
                // Trimming first makes whitespace-only input count as empty.
                trimmedText = TextHelpers.trim(String.valueOf(charSequence)).toString();
                int length = trimmedText.length();
                VoiceSearchController controller = (VoiceSearchController) this.target;
                // Empty input cancels any running search job and clears the adapter's list; both
                // may be absent and are then skipped. Non-empty input starts a search with the
                // trimmed text.
                if (length == 0) {
                    Job job = (Job) controller.searchJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    FileListAdapter fileAdapter = (FileListAdapter) controller.adapter;
                    if (fileAdapter != null) {
                        fileAdapter.submitItems(EmptyList.INSTANCE);
                    }
                } else {
                    controller.startSearch(trimmedText, true);
                }
                return;

            case 9:
                SearchView binding = (SearchView) this.target;
                // The clear button is shown (VISIBLE, 0) when there is any text, spaces included,
                // and removed (GONE, 8) when empty; charSequence must not be null.
                binding.findViewById(com.google.android.material.R.id.open_search_view_clear_button).setVisibility(charSequence.length() > 0 ? 0 : 8);
                return;

            case 6:
            case 7:
            case 8:
                return;
            default:
                return;
        }
    }

    // Unused empty handlers.

    private final void discardEditableOne(Editable d) {}

    private final void discardEditableTwo(Editable d) {}

    private final void discardTextEventOne(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventTwo(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventThree(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventFour(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventFive(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventSix(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventSeven(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventEight(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventNine(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventTen(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventEleven(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventTwelve(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventThirteen(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventFourteen(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventFifteen(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventSixteen(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventSeventeen(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventEighteen(int p0, int p1, int p2, CharSequence c) {}

    private final void discardTextEventNineteen(int p0, int p1, int p2, CharSequence c) {}

}
