/*
 * Runs the action for a chosen context-menu item: invoke receives the selected menu id as a boxed
 * Integer and acts on payload through the SearchBinding host. The kind byte, fixed at
 * construction, picks the branch. Each branch compares the id against its own menu's ids, does
 * nothing for any other id, and returns Unit.INSTANCE so the Function1 result is always non-null.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import unnamed.CoroutineLauncher;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;
import unnamed.FeatureFlags;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torlelio.superapp.R;

import java.util.Objects;

public final class ContextMenuAction implements Function1 {
    public final byte kind;
    public final SearchBinding host;
    public final String payload;

    public ContextMenuAction(SearchBinding host, String payload, byte kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    // kind 0 handles the link menu, 1 the image menu, anything else the phone number menu.
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                // Unboxing throws if the argument is null or not an Integer, so callers must pass
                // the clicked item's id.
                int id = (Integer) o;
                Context context = (Context) host.context;
                if (id == R.id.newtab_url) {
                    FragmentActivity activity = (FragmentActivity) host.activity;
                    Bundle bundle = new Bundle();
                    // The new tab reads the url under the key createNewTabWithUrl, and the image
                    // branch uses the same key.
                    bundle.putString("createNewTabWithUrl", payload);
                    NewTabLauncher.launch(activity, bundle);
                } else if (id == R.id.copy_url) {
                    // The last argument is false for urls here and true for phone numbers in the
                    // last branch.
                    AdSizes.copySensitiveText(context, "url", payload, false);
                    String message = context.getString(R.string.context_copy_clipboard_text);
                    host.showMessage(message);
                } else if (id == R.id.share_url) {
                    ((ShareHandler) host.shareHandler).share(payload);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int id = (Integer) o;
                FragmentActivity activity = (FragmentActivity) host.activity;
                if (id == R.id.newtab_image) {
                    Bundle bundle = new Bundle();
                    bundle.putString("createNewTabWithUrl", payload);
                    NewTabLauncher.launch(activity, bundle);
                } else if (id == R.id.copy_image) {
                    // The copy runs as a coroutine in the activity's lifecycle scope; the
                    // ImageActionJob byte is 0 for copy here and 1 for share below.
                    CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), null, null,
                            new ImageActionJob(host, payload, null, (byte) 0), 3);
                } else if (id == R.id.download_image) {
                    // Download and share are gated by browser flags that are read on every click;
                    // when a flag is off, the selection does nothing and shows no message.
                    if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.downloads)) {
                        // Only payload is passed to onDownloadStart; the other arguments are null
                        // and the length is 0L.
                        new DownloadStarter((Context) host.context, (View) host.primaryView,
                                (View) host.secondaryView, (ActionInvoker2) host.actionInvoker, null)
                                .onDownloadStart(payload, null, null, null, 0L);
                    }
                } else if (id == R.id.share_image) {
                    if ((Boolean) FeatureFlags.get(BrowserFeatureFlags.share)) {
                        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), null, null,
                                new ImageActionJob(host, payload, null, (byte) 1), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                int id = (Integer) o;
                Context context = (Context) host.context;
                if (id == R.id.call_phone) {
                    // For example, a payload of "123" gives the Uri tel:123. Uri.parse does not
                    // validate the number, and startActivity throws ActivityNotFoundException if
                    // no app handles the intent.
                    context.startActivity(new Intent("android.intent.action.DIAL",
                            Objects.requireNonNull(Uri.parse("tel:".concat(payload)))));
                } else if (id == R.id.send_sms) {
                    context.startActivity(new Intent("android.intent.action.SENDTO",
                            Objects.requireNonNull(Uri.parse("smsto:".concat(payload)))));
                } else if (id == R.id.add_contact) {
                    // INSERT with the contact directory type opens a new-contact screen, with the
                    // number prefilled under the "phone" extra.
                    Intent intent = new Intent("android.intent.action.INSERT");
                    intent.setType("vnd.android.cursor.dir/contact");
                    intent.putExtra("phone", payload);
                    context.startActivity(intent);
                } else if (id == R.id.copy_phone) {
                    AdSizes.copySensitiveText(context, "phone", payload, true);
                    String message = context.getString(R.string.context_copy_clipboard_text);
                    host.showMessage(message);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
