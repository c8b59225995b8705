/*
 * A suspend lambda that runs one of four toolbar actions for a ToolbarMenuController, chosen by
 * kind. Kind 0 loads the home page into the browser state, 1 opens the web-app screen, 2 opens a
 * custom-tab screen with the account token, and any other value flips desktop mode through
 * onSelect. invoke makes a fresh copy through create with the same controller and kind, then runs
 * its body straight away. No branch suspends, so each one returns Unit directly.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.Intent;

import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.features.webapp.WebAppActivity;

import java.util.Objects;

public final class OpenLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which of the four actions this lambda runs
    public final byte kind;

    public final ToolbarMenuController launcher;

    public OpenLinkCoroutine(ToolbarMenuController thisReference , Continuation continuation , byte b) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        kind = b;
        this.launcher = thisReference;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kinds 0 to 2 are copied as they are, and any other value is rebuilt as 3, which still
        // reaches the default branch of invokeSuspend.
        switch(kind) {
            case 0:
                return new OpenLinkCoroutine(this.launcher , continuation , (byte) 0);
            case 1:
                return new OpenLinkCoroutine(this.launcher , continuation , (byte) 1);
            case 2:
                return new OpenLinkCoroutine(this.launcher , continuation , (byte) 2);
            default:
                return new OpenLinkCoroutine(this.launcher , continuation , (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(kind) {
            case 0:
                // The first argument is only cast, and the cast fails with ClassCastException if
                // it is not a CoroutineScope. The copy runs with Unit as its input, and its Unit
                // result goes back to the caller.
                return ((OpenLinkCoroutine) create((CoroutineScope) obj,
                        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((OpenLinkCoroutine) create((CoroutineScope) obj,
                        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((OpenLinkCoroutine) create((CoroutineScope) obj,
                        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((OpenLinkCoroutine) create((CoroutineScope) obj,
                        (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch(this.kind) {
            case 0:
                // Each branch starts with throwOnFailure, which rethrows when the resumed value is
                // a failed Result instead of running the action.
                ResultKt.throwOnFailure(obj);
                // The tab goes to the home page (the view model loads it, as BrowserTabFragment.loadInput does).
                this.launcher.browserState.loadUrl(HomePage.url(this.launcher.context));
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                // The controller's context builds the Intent while its activity starts it; the
                // app_url extra is whatever resolveUrl returns for an empty string.
                this.launcher.activity.startActivity(new Intent(this.launcher.context,
                        WebAppActivity.class).putExtra("app_url", ExternalUrlUtils.resolveUrl("")));
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                Context activity = this.launcher.activity;
                Intent intent = new Intent(this.launcher.context, CustomTabsActivity.class);
                // Only checks that app settings exist. The token is read through the static
                // AppSettings.getAccountToken and sent as the website_url extra, with show_menu
                // set to false.
                Objects.requireNonNull(ServiceLocator.getAppSettings());
                activity.startActivity(intent.putExtra("website_url",
                        AppSettings.getAccountToken()).putExtra("show_menu", false));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // onSelect gets the opposite of the stored desktop mode (the desktop/mobile toggle).
                this.launcher.onSelect.invoke(!ServiceLocator.getBrowserSettings().isDesktopMode());
                return Unit.INSTANCE;
        }
    }
}
