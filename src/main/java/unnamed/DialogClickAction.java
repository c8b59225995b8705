/*
 * Dispatches a dialog click to one of ten actions, chosen by a kind code fixed at construction.
 * The target and argument are stored untyped and cast in onClick to the types each kind expects,
 * so a caller must pair the kind with matching objects or the cast throws ClassCastException. The
 * actions include updating appearance settings, answering a page's JavaScript prompt, launching
 * coroutines, starting activities and reporting that the user refused or cancelled.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.superapp.app.settings.fragment.AppearanceSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.SiteDataDetailFragment;
import com.torlelio.superapp.features.dpad.DpadActivity;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;
import com.torlelio.superapp.features.web3.Web3Activity;
import com.torlelio.superapp.features.webapp.WebAppActivity;

import java.util.ArrayList;

public final class DialogClickAction implements DialogInterface.OnClickListener {

    /**
     * Kinds 0 through 8 each have their own branch; any other value falls to the default branch,
     * which casts target and argument to the downloader and request types.
     */
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DialogClickAction(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                AppearanceSettingsFragment fragment = (AppearanceSettingsFragment) target;
                ArrayList list = (ArrayList) argument;
                DataFlow current = fragment.getAppearanceSettings();
                // Copies the current settings and replaces only the font, taking the first element
                // of the pair at index which; e.g. which = 2 takes list.get(2).getFirst(). An
                // index outside the list throws.
                fragment.setAppearanceSettings(new DataFlow(current.mode, current.palette, current.contrast, current.shape, (AppFontChoice) ((kotlin.Pair) list.get(which)).getFirst()));
                // Preferences and the theme refresh run only after the new settings are stored, so
                // both read the chosen font.
                fragment.updatePreferences();
                fragment.startThemeRefresh();
                dialog.dismiss();

                return;

            case 1:
                JsPromptResult result = (JsPromptResult) target;
                TextInputEditText editText = (TextInputEditText) argument;
                // The dialog is dismissed before the prompt is confirmed with the field's text; a
                // null text becomes the string "null" through String.valueOf.
                dialog.dismiss();
                result.confirm(String.valueOf(editText.getText()));
                return;
            case 2:
                WebView webView = (WebView) target;
                String url = (String) argument;
                webView.loadUrl(url);
                return;
            case 3:
                DpadActivity dpadActivity = (DpadActivity) target;
                PairedTvDevice device = (PairedTvDevice) argument;

                DpadViewModel viewModel = dpadActivity.getViewModel();
                // Forgetting the TV in use also disconnects it.
                viewModel.forgetDevice(device);
                // The dialog content is rebuilt from the view model's state value as read after
                // forgetDevice returns.
                dpadActivity.updateDialogContent((PairingState) dpadActivity.getViewModel().stateFlow.getValue());
                return;
            case 4:
                PlayServicesPrompt prompt = (PlayServicesPrompt) target;
                Activity activity = (Activity) argument;
                try {
                    com.google.android.gms.common.GoogleApiAvailabilityLight availability = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance();
                    Context appContext = ((com.onesignal.core.internal.application.impl.ApplicationService) prompt.appHolder).getAppContext();
                    // Asks Play services for the availability status of the app context and for a
                    // resolution intent for that status; the intent is only sent when it is
                    // non-null.
                    PendingIntent pendingIntent = availability.getErrorResolutionPendingIntent(activity, availability.isGooglePlayServicesAvailable(appContext, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE), 9000, null);
                    if (pendingIntent != null) {
                        pendingIntent.send();
                    }
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
                return;
            case 5:
                SiteDataDetailFragment siteDataDetailFragment = (SiteDataDetailFragment) target;
                SiteStorageOrigin siteStorageOrigin = (SiteStorageOrigin) argument;
                LifecycleOwner viewLifecycleOwner = siteDataDetailFragment.getViewLifecycleOwner();
                // The task runs in the fragment's view lifecycle scope, so it is tied to the view
                // rather than the fragment; the dialog is dismissed right after the launch,
                // without waiting for the task.
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new SuspendingTask(siteStorageOrigin, siteDataDetailFragment, null, (byte) 29), 3);
                dialog.dismiss();
                return;
            case 6:
                TextInputEditText editText2 = (TextInputEditText) target;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) argument;
                String input = String.valueOf(editText2.getText());
                // Blank input such as "   " is dropped and the callback never runs; otherwise the
                // full, untrimmed text is passed on.
                if (!StringUtils.isBlank(input)) {
                    callback.invoke(input);
                }
                return;
            case 7:
                Web3Activity web3Activity = (Web3Activity) target;
                Target link = (Target) argument;
                String url2 = link.url;
                Object metaData;
                try {
                    // getActivityInfo throws when the component cannot be resolved, so reaching
                    // the next line means WebAppActivity is available; any failure is caught and
                    // turned into false.
                    web3Activity.getPackageManager().getActivityInfo(new ComponentName(web3Activity, (Class<?>) WebAppActivity.class), 0);
                    metaData = Boolean.TRUE;
                } catch (Throwable th) {
                    metaData = new FailureResult3(th);
                }
                if (metaData instanceof FailureResult3) {
                    metaData = Boolean.FALSE;
                }
                Intent intent2 = null;
                // When it is available, the link opens in WebAppActivity in web3 mode; otherwise
                // it goes to QuickSearchActivity marked as approved. In both cases this activity
                // finishes after starting the next one.
                if (((Boolean) metaData).booleanValue()) {
                    intent2 = new Intent(web3Activity, (Class<?>) WebAppActivity.class);
                    intent2.putExtra("web3_mode", true);
                    intent2.putExtra("app_url", url2);
                } else {
                    intent2 = new Intent(web3Activity, (Class<?>) QuickSearchActivity.class);
                    intent2.addFlags(603979776);
                    intent2.putExtra("url", url2);
                    intent2.putExtra("web3_approved", true);
                }

                web3Activity.startActivity(intent2);
                web3Activity.finish();
                return;
            case 8:
                ads_mobile_sdk.fq1 handler = (ads_mobile_sdk.fq1) target;
                ads_mobile_sdk.tx0 request = (ads_mobile_sdk.tx0) argument;
                // Launches a task that carries the handler, the request and a fixed denial
                // message.
                CoroutineLauncher.launch(handler.d, null, null, new SuspendTask(handler, request, "Operation denied by user.", null, (byte) 13), 3);
                return;
            default:
                ads_mobile_sdk.cs1 downloader = (ads_mobile_sdk.cs1) target;
                ads_mobile_sdk.tx0 downloadRequest = (ads_mobile_sdk.tx0) argument;
                // Every kind other than 0 to 8 lands here and passes a fixed cancel message, the
                // request and false.
                downloader.a("User canceled the download.", downloadRequest, false);
                return;
        }
    }
}
