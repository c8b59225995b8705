/*
 * Two-argument callback for a browser tab fragment. Its behaviour is picked by the mode byte fixed
 * at construction. Mode 0 hands a file-chooser result to the web view in the fragment's binding.
 * Mode 1 shows a custom view through the fullscreen video watcher or dismisses it at once. Any
 * other mode opens a dialog for editing a bookmark. Each mode expects its own argument types, so
 * callers must pass the matching pair or the casts fail. Every branch returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.TextInputEditText;

import np.NPFog;

public final class FragmentActionHandler implements Function2 {
    public final byte mode;
    public final BrowserTabFragment fragment;

    public FragmentActionHandler(BrowserTabFragment browserTabFragment, byte b) {
        this.mode = b;
        this.fragment = browserTabFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        BrowserTabFragment browserTabFragment = this.fragment;
        switch (b) {
            case 0:
                // Mode 0 takes an Integer and an Intent. Nothing happens if the binding or the web
                // view is absent.
                int intValue = (Integer) obj;
                Intent intent = (Intent) obj2;
                FragmentQuicksearchBrowserBinding binding = browserTabFragment.binding;
                if (binding != null) {
                    BrowserWebView fileChooserView = (BrowserWebView) binding.getRoot().findViewById(NPFog.d(2092632546));
                    if (fileChooserView != null) {
                        fileChooserView.onFileChooserResult(intent, intValue);
                    }
                }
                break;
            case 1:
                View view = (View) obj;
                WebChromeClient.CustomViewCallback customViewCallback = (WebChromeClient.CustomViewCallback) obj2;
                // These getClass calls act as null checks and throw NullPointerException for a
                // null view or callback.
                view.getClass();
                customViewCallback.getClass();
                // If the fragment is not resumed, the callback is told at once that the view is
                // hidden. If it is resumed but has no fullscreen watcher, nothing is done.
                if (browserTabFragment.isResumed()) {
                    Watcher watcher = browserTabFragment.getFullscreenVideo();
                    if (watcher != null) {
                        watcher.onCustomViewShown(view, customViewCallback);
                        break;
                    }
                } else {
                    customViewCallback.onCustomViewHidden();
                    break;
                }
                break;
            default:
                // Any other mode takes an Integer and a Bookmark. Without a home ad controller, no
                // dialog is shown.
                int intValue2 = (Integer) obj;
                Bookmark bookmark = (Bookmark) obj2;
                bookmark.getClass();
                AdPresenter adPresenter = browserTabFragment.getHomeAdController();
                if (adPresenter != null) {
                    LayoutInflater layoutInflater = browserTabFragment.getLayoutInflater();
                    layoutInflater.getClass();
                    // The fragment's lifecycle coroutine scope is handed to both button listeners.
                    LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(browserTabFragment.getLifecycle());
                    View inflate = layoutInflater.inflate(NPFog.d(2092698654), null);
                    TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(NPFog.d(2092633694));
                    TextInputEditText textInputEditText2 = (TextInputEditText) inflate.findViewById(NPFog.d(2092633695));
                    // The two edit fields are prefilled with the bookmark's current title and URL.
                    textInputEditText.setText(bookmark.getTitle());
                    textInputEditText2.setText(bookmark.getUrl());
                    Context context = (Context) adPresenter.getOwner();
                    // The ad presenter's owner serves as the dialog's Context. The positive button
                    // gets both edit fields, the bookmark, the presenter and the int. The neutral
                    // button gets only the scope, the presenter and the int.
                    new AlertDialogBuilder(context, 0, 2, null).setTitle(context.getString(NPFog.d(2091191577))).setView(inflate).setPositiveButton(context.getString(NPFog.d(2091191576)), new InputDialogClickListener(scope, textInputEditText, textInputEditText2, bookmark, adPresenter, intValue2)).setNeutralButton(context.getString(NPFog.d(2091191579)), new DialogClickListener(scope, adPresenter, intValue2)).show();
                    break;
                }
                break;
        }
        return unit;
    }
}
