/*
 * Runs the file manager's search bar and voice search. bindSearch wires the search bar, the
 * results adapter and the text and submit listeners, and creates the speech recognizer.
 * startSearch replaces any running search coroutine with a new one. showVoiceSheet opens a bottom
 * sheet and begins listening, and showStatus later shows a message and brings back the mic button.
 * release cancels the search, destroys the recognizer and dismisses the sheet. Fields are typed
 * Object and cast where used, so these methods' casts hold only for an instance built by the file
 * manager constructor.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.app.ActivityCompat;
import com.google.android.material.snackbar.Snackbar;
import unnamed.LifecycleScopes;
import unnamed.FeatureFlags;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torlelio.nextui.dialog.BottomSheetDialog;
import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.SearchBar;
import com.torlelio.nextui.elements.SearchView;
import com.torlelio.nextui.elements.Switch;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.filemanager.FileManagerActivity;

import java.util.Locale;

import np.NPFog;

public final class VoiceSearchController {
    public final Object activity;
    public final Object context;
    public final Object searchView;
    public final Object searchBar;
    public final Object suggestions;
    public Object recognizer;
    public Object dialog;
    public Object statusTitle;
    public final Object settings;
    public Object searchJob;
    public Object statusText;
    public Object micButton;
    public final Object scope;
    public final Object searchState;
    public Object adapter;

    public VoiceSearchController(final int size) {
        this.activity = new boolean[256];
        this.context = new byte[256];
        this.searchView = new byte[18002];
        this.searchBar = new byte[18002];
        this.suggestions = new int[256];
        this.recognizer = new int[6][258];
        this.dialog = new int[6][258];
        this.statusTitle = new int[6][258];
        this.settings = new int[6];
        this.searchJob = new int[257];
        this.statusText = new char[256];
        this.micButton = new char[6][258];
        this.scope = new byte[6];
        this.searchState = new byte[100000 * size];
    }

    public VoiceSearchController(final View micButton, final Switch searchView, final Switch scope, final Switch settings, final Switch statusTitle, final Switch dialog, final Switch searchJob, final Switch adapter, final Switch searchState, final Switch recognizer, final FrameLayout toolbar, final CrosshairBinding crosshairBinding, final AdPresenter recognizerIntent, final TextView listener, final Object activity) {
        this.activity = micButton;
        this.context = searchView;
        this.searchView = scope;
        this.searchBar = settings;
        this.scope = statusTitle;
        this.searchState = dialog;
        this.suggestions = searchJob;
        this.settings = adapter;
        this.searchJob = searchState;
        this.adapter = recognizer;
        this.recognizer = toolbar;
        this.dialog = crosshairBinding;
        this.statusTitle = recognizerIntent;
        this.statusText = listener;
        this.micButton = activity;
    }

    /**
     * Builds the repository from the context and reads the hidden-files policy once; the final
     * settings field is never refreshed afterwards.
     */
    public VoiceSearchController(final FileManagerActivity activity, final FileManagerActivity context, final SearchView searchView, final SearchBar searchBar, final CoroutineScope scope, final Object searchState) {
        this.activity = activity;
        this.context = context;
        this.searchView = searchView;
        this.searchBar = searchBar;
        this.scope = scope;
        this.searchState = searchState;
        this.suggestions = new FileRepository(context);
        this.settings = ServiceLocator.hiddenFilesPolicy.getValue();
    }

    /**
     * Each resource is cleared after it is stopped, so a second call is a no-op. The recognizer
     * stays null until bindSearch runs again, and until then startVoiceRecognition starts nothing.
     */
    public final void release() {
        final Job searchJob = (Job) this.searchJob;
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        this.searchJob = null;
        this.adapter = null;
        final SpeechRecognizer speechRecognizer = (SpeechRecognizer) this.recognizer;
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        this.recognizer = null;
        final BottomSheetDialog dialog = (BottomSheetDialog) this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    public final void showVoiceSheet() {
        final FileManagerActivity fileManagerActivity = (FileManagerActivity) this.activity;
        final FeatureFlag e = SettingsFlags.voiceSearchEnabled;
        e.getClass();
        // With voice search disabled, the call does nothing.
        if (!(Boolean) FeatureFlags.get(e)) {
            return;
        }
        if (!Permissions.isGranted(fileManagerActivity, "android.permission.RECORD_AUDIO")) {
            // Without the microphone permission, it asks for it with request code 4 and returns
            // without opening the sheet.
            ActivityCompat.requestPermissions(fileManagerActivity, new String[]{"android.permission.RECORD_AUDIO"}, 4);
            return;
        }
        final FileManagerActivity fileManagerActivity2 = (FileManagerActivity) this.context;
        final Object dialog = this.dialog;
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        // Only one sheet is shown at a time: if a sheet is already showing, this call does
        // nothing.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            return;
        }
        final BottomSheetDialog dialog2 = new BottomSheetDialog(fileManagerActivity, 0, 2, null);
        final View inflate = LayoutInflater.from((Context) fileManagerActivity2).inflate(R.layout.sheet_voice_search, null, false);
        final View tvHiddenView = inflate.findViewById(NPFog.d(2092633704));
        Object systemService = fileManagerActivity.getSystemService("uimode");
        systemService.getClass();
        // Mode type 4 is a television
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            // On a television, this view is removed from the layout (GONE).
            tvHiddenView.setVisibility(8);
        }
        dialog2.setContentView(inflate);
        this.statusTitle = (TextView) inflate.findViewById(NPFog.d(2092632385));
        this.statusText = (TextView) inflate.findViewById(NPFog.d(2092632384));
        this.micButton = (Button) inflate.findViewById(NPFog.d(2092632571));
        final Button button = (Button) inflate.findViewById(NPFog.d(2092632570));
        final Button button2 = (Button) this.micButton;
        if (button2 != null) {
            button2.setOnClickListener((View.OnClickListener) new ClickHandler(this, (byte) 12));
        }
        systemService = fileManagerActivity.getSystemService("uimode");
        systemService.getClass();
        // On a television, the second button receives initial focus.
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            button.requestFocus();
        }
        button.setOnClickListener((View.OnClickListener) new ClickHandler3(this, dialog2, (byte) 10));
        // The dialog is stored before show, so a repeated call finds it showing and returns early.
        this.dialog = dialog2;
        dialog2.show();
        final FrameLayout bottomSheet = (FrameLayout) dialog2.findViewById(NPFog.d(2092633503));
        if (bottomSheet != null) {
            // State 3 is STATE_EXPANDED, so the sheet opens fully expanded.
            BottomSheetBehavior.from(bottomSheet).setState(3);
        }
        final TextView title = (TextView) this.statusTitle;
        if (title != null) {
            title.setText((CharSequence) fileManagerActivity2.getString(NPFog.d(2091191299)));
        }
        final Button button3 = (Button) this.micButton;
        if (button3 != null) {
            // The mic button stays hidden (GONE) while listening; showStatus makes it visible
            // again.
            button3.setVisibility(8);
        }
        this.startVoiceRecognition();
    }

    public final void showStatus(final int n) {
        final FileManagerActivity fileManagerActivity = (FileManagerActivity) this.context;
        // Maps n to a message: 1 and 2 share one string, 3, 4, 6, 7 and 9 each have their own, and
        // any other value gets a default. Code 9 uses the same string that startVoiceRecognition
        // shows when startListening throws. The title below is set to one fixed string whatever n
        // is.
        final String string = (n != 1 && n != 2) ? ((n != 3) ? ((n != 4) ? ((n != 6) ? ((n != 7) ? ((n != 9) ? fileManagerActivity.getString(NPFog.d(2091190859)) : fileManagerActivity.getString(NPFog.d(2091190839))) : fileManagerActivity.getString(NPFog.d(2091190857))) : fileManagerActivity.getString(NPFog.d(2091190837))) : fileManagerActivity.getString(NPFog.d(2091190836))) : fileManagerActivity.getString(NPFog.d(2091190858))) : fileManagerActivity.getString(NPFog.d(2091190856));
        string.getClass();
        final TextView statusTitle = (TextView) this.statusTitle;
        if (statusTitle != null) {
            statusTitle.setText((CharSequence) fileManagerActivity.getString(NPFog.d(2091191300)));
        }
        final TextView statusText = (TextView) this.statusText;
        if (statusText != null) {
            statusText.setText((CharSequence) string);
        }
        final Button button = (Button) this.micButton;
        if (button != null) {
            // Makes the mic button visible (0) again after showVoiceSheet hid it.
            button.setVisibility(0);
        }
    }

    public final void bindSearch(final RecyclerView recyclerView) {
        final FileManagerActivity fileManagerActivity = (FileManagerActivity) this.context;
        final FileManagerActivity lifecycleOwner = (FileManagerActivity) this.activity;
        final SearchView searchView = (SearchView) this.searchView;
        final SearchBar searchBar = (SearchBar) this.searchBar;
        // The microphone menu item follows the voice-search flag as read at bind time.
        final MenuItem item = searchBar.getMenu().findItem(R.id.action_microphone);
        if (item != null) {
            final FeatureFlag e = SettingsFlags.voiceSearchEnabled;
            e.getClass();
            item.setVisible((Boolean) FeatureFlags.get(e));
        }
        // Kind 20 of the merged task: the bar follows the search settings while the activity lives (SettingsActivity's step).
        SearchBarSupport.bind(lifecycleOwner, lifecycleOwner, searchBar);
        AppearanceRuntime.applySearchColors(fileManagerActivity, searchBar, searchView);
        final FileListAdapter adapter = new FileListAdapter(new SearchClearHandler(this, (byte) 0), new LambdaDispatcher((byte) 22), new SearchClearHandler(this, (byte) 1), false, null, null, 240);
        adapter.showIcons = false;
        adapter.showNameAsSubtitle = true;
        // Kept in a field so that release can drop it.
        this.adapter = adapter;
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        searchView.getEditText().addTextChangedListener(new TextInputWatcher(this, (byte) 5));
        searchView.getEditText().setOnEditorActionListener(new SearchSubmitListener(this, (byte) 0));
        // The recognizer is created only when recognition is available. Otherwise the field keeps
        // its old value, which is null after the file manager constructor, and
        // startVoiceRecognition reports the unavailability itself.
        if (SpeechRecognizer.isRecognitionAvailable((Context) fileManagerActivity)) {
            final SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer((Context) fileManagerActivity);
            this.recognizer = recognizer;
            if (recognizer != null) {
                recognizer.setRecognitionListener(new VoiceRecognitionListener(this, (byte) 0));
            }
        }
    }

    public final void startSearch(final String s, final boolean b) {
        // A null query fails here with NullPointerException before the old job is touched.
        s.getClass();
        final Job searchJob = (Job) this.searchJob;
        if (searchJob != null) {
            // Cancelling the previous job first leaves only the newest query's job uncancelled.
            searchJob.cancel(null);
        }
        // The new job is stored so that the next startSearch or release can cancel it.
        this.searchJob = CoroutineLauncher.launch((CoroutineScope) this.scope, null, null, new BranchedSuspendTask(b, this, s, null), 3);
    }

    public final void startVoiceRecognition() {
        final SearchView searchView = (SearchView) this.searchView;
        final FileManagerActivity fileManagerActivity = (FileManagerActivity) this.context;
        // When recognition is unavailable, a short snackbar (-1 is LENGTH_SHORT) is shown and
        // nothing starts. The snackbar is anchored to the view from findAnchorView when one
        // exists.
        if (!SpeechRecognizer.isRecognitionAvailable((Context) fileManagerActivity)) {
            final String string = fileManagerActivity.getString(NPFog.d(2091190838));
            string.getClass();
            final Snackbar notice = Snackbar.make(null, searchView, string, -1);
            final View anchor = ViewUtils3.findAnchorView(searchView);
            if (anchor != null) {
                notice.setAnchorView(anchor);
            }
            notice.show();
            return;
        }
        // Asks for free-form speech in the device's default locale, sent as a language tag such as
        // en-US, with partial results.
        final Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
        try {
            final SpeechRecognizer recognizer = (SpeechRecognizer) this.recognizer;
            // If there is no recognizer, because bindSearch did not create one or release cleared
            // it, nothing starts and no message appears.
            if (recognizer != null) {
                recognizer.startListening(intent);
            }
        }
        catch (Exception ex) {
            // A failure from startListening is logged and shown as a snackbar instead of
            // propagating to the caller.
            Log.e("FileSearchManager", "startListening error", (Throwable) ex);
            final String string2 = fileManagerActivity.getString(NPFog.d(2091190839));
            string2.getClass();
            final Snackbar notice2 = Snackbar.make(null, searchView, string2, -1);
            final View anchor2 = ViewUtils3.findAnchorView(searchView);
            if (anchor2 != null) {
                notice2.setAnchorView(anchor2);
            }
            notice2.show();
        }
    }
}
