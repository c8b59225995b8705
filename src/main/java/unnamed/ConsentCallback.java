package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * The consent listeners, picked by kind. Kinds 1 (ToolbarMenuController2) and 2 (MainMenuController): the
 * privacy options form closed, so the controller's helper reads the consent state again. Kind 1 with an extra
 * (AdManager, its Action): consent gathering finished, the ad flow starts if consent allows ads, then the action
 * runs. Kind 7 (ConsentHelper, the next ConsentCallback): the helper reads the state, then the next one hears.
 */
public final class ConsentCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final byte kind;
    public final Object target;
    public final Object extra;

    public ConsentCallback(Object target, byte kind) {
        this(target, null, kind);
    }

    public ConsentCallback(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (this.kind) {
            case 1:
                if (this.target instanceof AdManager) {
                    AdManager adManager = (AdManager) this.target;
                    adManager.inProgress.set(false);
                    if (adManager.getConsentHelper().consentInformation.canRequestAds()) {
                        adManager.launchAdFlow();
                    }
                    ((Action) this.extra).invoke();
                    return;
                }
                ConsentHelper toolbarHelper = ((ToolbarMenuController2) this.target).consentManager;
                if (toolbarHelper != null) {
                    toolbarHelper.onDispatch();
                }
                return;
            case 2:
                ConsentHelper mainHelper = ((MainMenuController) this.target).consentManager;
                if (mainHelper != null) {
                    mainHelper.onDispatch();
                }
                return;
            case 7:
                ((ConsentHelper) this.target).onDispatch();
                ((ConsentCallback) this.extra).onConsentFormDismissed(formError);
                return;
            default:
                throw new IllegalStateException("ConsentCallback kind " + this.kind);
        }
    }
}
