/*
 * Answers a web view's file chooser requests by launching a system picker through a shared
 * ActivityResultLauncher. The page's ValueCallback is kept in the host's FileChooserHolder until
 * the result comes back. When no activity is available or the launch cannot be made, the callback
 * is answered with null at once and cleared, so the page is not left waiting. The chooser is
 * disabled while the host is incognito, and clearTitle resets the hosting activity's title.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.webkit.ValueCallback;

public final class FileChooserClient implements FileChooserContract {
    public final BrowserWebView host;

    public FileChooserClient(BrowserWebView host) {
        this.host = host;
    }

    @Override // unnamed.FileChooserContract
    public boolean isEnabled() {
        return !this.host.getIncognito();
    }

    @Override // unnamed.FileChooserContract
    public boolean onShowFileChooser(boolean multiSelect, ValueCallback callback) {
        FileChooserHolder holder = this.host.fileChooserHolder;
        // The callback is stored first so that both the result path and the failure paths below
        // find it in the holder; an earlier pending callback is replaced without being answered.
        holder.pendingCallback = callback;
        // The cast requires the holder's supplier to be a SwitchableSupplier.
        Activity activity = (Activity) ((SwitchableSupplier) holder.activitySupplier).invoke();
        if (activity == null) {
            ValueCallback pending = (ValueCallback) holder.pendingCallback;
            if (pending != null) {
                pending.onReceiveValue(null);
            }
            holder.pendingCallback = null;
            return true;
        }
        // API 33 and above uses the image picker for image or video types, capped at 30 items.
        // Other cases use GET_CONTENT limited to openable content.
        String mimeType = (String) holder.mimeType;
        // For example, "image/png" on API 33 gives PICK_IMAGES, while "application/pdf" or a null
        // type gives GET_CONTENT.
        boolean usePicker = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && mimeType != null && (mimeType.startsWith("image/") || mimeType.startsWith("video/"));
        Intent intent = usePicker ? new Intent("android.provider.action.PICK_IMAGES") : new Intent("android.intent.action.GET_CONTENT");
        if (usePicker) {
            intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", 30);
        } else {
            intent.addCategory("android.intent.category.OPENABLE");
        }
        if (multiSelect) {
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        }
        // The type is set on either kind of intent, and a null mimeType leaves the intent without
        // a type.
        intent.setType((String) holder.mimeType);
        Intent chooser = Intent.createChooser(intent, "Choose a file");
        // The launcher is static and shared; when it is null no picker starts and the callback
        // gets null below.
        ActivityResultLauncher launcher = FilePickerLauncher.launcher;
        boolean launched;
        if (launcher == null) {
            launched = false;
        } else {
            try {
                launcher.launch(chooser, null);
                launched = true;
            } catch (Throwable e) {
                Log.w("FilePickerLauncher", "launch: file picker launch failed", e);
                launched = false;
            }
        }
        // Without a started picker the pending callback is answered right away.
        if (!launched) {
            ValueCallback pending = (ValueCallback) holder.pendingCallback;
            if (pending != null) {
                pending.onReceiveValue(null);
            }
            holder.pendingCallback = null;
        }
        return true;
    }

    @Override // unnamed.FileChooserContract
    public void onProgressChanged(int i) {
    }

    @Override // unnamed.FileChooserContract
    public void clearTitle() {
        Activity activity;
        // Only a context that is itself an Activity is used; any other context leaves the title
        // unchanged.
        Context context = this.host.getContext();
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.setTitle(null);
        }
    }

    public boolean isRecent() {
        return 500L >= System.currentTimeMillis();
    }
}
