package unnamed;

import android.view.View;

import com.torlelio.superapp.app.subscription.SubscriptionLifetimeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import np.NPFog;

/**
 * The lifetime page's load, launched last from SubscriptionLifetimeActivity.onCreate. It settles the terms address
 * the page's terms link opens (pendingValue, read by ClickHandler kind 22) as the offer pages do
 * (BrowserSheetActionHandler kinds 3 and 4): the storage path when the region address answers, else the backup path
 * when the AI base address answers, else the bundled copy of the terms. The page inflates the plans layout, so its
 * terms link is the view the plans page gives its terms click (SubscriptionActivity), and it gets kind 22.
 * The licence choice (LicenceSelectionListener, ClickActionHandler kind 5) is not wired: the normal and upgrade
 * licences' packages are named nowhere and the layout has none of their buttons.
 */
public final class LifetimeLoadCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SubscriptionLifetimeActivity activity;

    public LifetimeLoadCoroutine(SubscriptionLifetimeActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        String storagePath = AppSettings.getStoragePath();
        String backupPath = AppSettings.getBackupPath();
        FetchTask backupTask = new FetchTask(AppSettings.getAiBaseUrl());
        new FetchTask(AppSettings.getRegion()).fetch((Function1<Boolean, Unit>) primaryAnswers -> {
            if (primaryAnswers) {
                activity.pendingValue = storagePath;
            } else {
                backupTask.run((Function1<Boolean, Unit>) backupAnswers -> {
                    activity.pendingValue = backupAnswers
                            ? backupPath
                            : LegalLinksKt.assetPath(activity, "legal/terms-of-use.txt").toString();
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
        View termsLink = activity.findViewById(NPFog.d(2092632221));
        if (termsLink != null) {
            termsLink.setOnClickListener(new ClickHandler(activity, (byte) 22));
        }
        return Unit.INSTANCE;
    }
}
