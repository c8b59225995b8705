/*
 * Implements one-argument callbacks whose behaviour is picked by kind. Invoke switches on kind and
 * casts its argument and the stored first and second objects to the types that branch expects. The
 * branches grant a fixed reward for configured ad placements, acknowledge a billing purchase, sync
 * browser navigation state after a page load, query download rows from SQLite, run a compiled
 * model on float inputs, start a drag in menu customization, choose a terms URL and open a media
 * list from a web view. Branches with no result return Unit.INSTANCE, while the query and model
 * branches return data.
 */
package unnamed;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.app.Activity;
import android.net.Uri;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlelio.superapp.app.settings.fragment.MenuCustomizationFragment;
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.LinkedHashMap;

public final class SwitchingCallback implements Function1 {
    /**
     * Chooses the invoke branch, and any kind without a case makes invoke throw
     * IllegalStateException.
     */
    public final byte kind;
    /**
     * First and second are context captured at construction. Their required types depend on kind,
     * so a wrong pairing shows up as ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;

    public SwitchingCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 12, so invoke runs the download query with str as the SQL and collection as the
     * statuses to bind. The downloadDao argument is not stored.
     */
    public SwitchingCallback(String str, Collection collection, DownloadDao downloadDao) {
        this.kind = (byte) 12;
        this.first = str;
        this.second = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                RewardedResult equalizerState = (RewardedResult) obj;
                RewardedOfferUiModel rewardedOfferUiModel = (RewardedOfferUiModel) this.first;
                OnceRewardCallback callback5 = (OnceRewardCallback) this.second;
                // Calling getClass() on a null value throws NullPointerException, so these calls
                // act as null checks before the branch goes on.
                equalizerState.getClass();
                AdPlacement adPlacement = rewardedOfferUiModel.placement;
                adPlacement.getClass();
                LinkedHashMap placementConfigs = RewardedPlacementConfig.configsByPlacement;
                // A placement with a registered config replaces the incoming result with a reward
                // of amount 1 and type coins. Other placements pass the incoming result through
                // unchanged.
                boolean hasConfig = placementConfigs.get(adPlacement) != null;
                if (hasConfig) {
                    equalizerState = new RewardedResult.Reward(1, "coins");
                }
                callback5.invoke(equalizerState);
                return Unit.INSTANCE;
            case 2:
                // The acknowledgement completes asynchronously, so its result reaches the handler
                // through the listener while invoke returns at once.
                SubscriptionActivityHandler subscriptionActivityHandler = (SubscriptionActivityHandler) this.second;
                ((com.android.billingclient.api.BillingClient) obj).acknowledgePurchase(
                        (com.android.billingclient.api.AcknowledgePurchaseParams) this.first,
                        result -> subscriptionActivityHandler.invoke(result));
                return Unit.INSTANCE;
            case 4:
                String str = (String) obj;
                BrowserTabFragment browserTabFragment = (BrowserTabFragment) this.first;
                BrowserWebView browserWebView = (BrowserWebView) this.second;
                str.getClass();
                if (!kotlin.text.StringsKt.isBlank(str)) {
                    String host;
                    try {
                        Uri parse = Uri.parse(str);
                        parse.getClass();
                        host = parse.getHost();
                        if (host == null) {
                            host = "no-host";
                        }
                    } catch (Throwable unused) {
                        host = "invalid";
                    }
                }
                // Clears the pull-to-refresh spinner, then copies the web view's back and forward
                // availability into the view model before starting page capture for str.
                SwipeRefreshLayout swipeRefreshLayout = browserTabFragment.requireBinding().swipeRefreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                PrivacyViewModel privacyViewModel = browserTabFragment.getViewModel();
                boolean canGoBack = browserWebView.canGoBack();
                boolean canGoForward = browserWebView.canGoForward();
                privacyViewModel.canGoBackState.setValue(canGoBack);
                privacyViewModel.canGoForwardState.setValue(canGoForward);
                browserTabFragment.launchPageCapture(str);
                return Unit.INSTANCE;
            case 12:
                SQLiteConnection database = (SQLiteConnection) obj;
                String sql = (String) this.first;
                Collection statuses = (Collection) this.second;
                database.getClass();
                // Binding and reading happen inside try, so the finally block closes the statement
                // even when a column lookup or a row read throws.
                SQLiteStatement statement = database.prepare(sql);
                try {
                    Iterator statusIterator = statuses.iterator();
                    // SQLite parameters are numbered from 1, so statuses [A, B] bind their enum
                    // names to placeholders 1 and 2. The SQL is expected to hold one placeholder
                    // for each status.
                    int index = 1;
                    while (statusIterator.hasNext()) {
                        statement.bindText(index, SystemHelper.enumName((DownloadStatus) statusIterator.next()));
                        index++;
                    }
                    // Columns are located by name once, before stepping, so each row read uses
                    // fixed indexes.
                    int idColumn = MathUtils.columnIndexOrThrow(statement, "id");
                    int urlColumn = MathUtils.columnIndexOrThrow(statement, "url");
                    int fileNameColumn = MathUtils.columnIndexOrThrow(statement, "fileName");
                    int statusColumn = MathUtils.columnIndexOrThrow(statement, "status");
                    int progressColumn = MathUtils.columnIndexOrThrow(statement, "progress");
                    int totalSizeColumn = MathUtils.columnIndexOrThrow(statement, "totalSize");
                    int downloadedSizeColumn = MathUtils.columnIndexOrThrow(statement, "downloadedSize");
                    int createdAtColumn = MathUtils.columnIndexOrThrow(statement, "createdAt");
                    int completedAtColumn = MathUtils.columnIndexOrThrow(statement, "completedAt");
                    int errorMessageColumn = MathUtils.columnIndexOrThrow(statement, "errorMessage");
                    int userAgentColumn = MathUtils.columnIndexOrThrow(statement, "userAgent");
                    int refererColumn = MathUtils.columnIndexOrThrow(statement, "referer");
                    int mimeTypeColumn = MathUtils.columnIndexOrThrow(statement, "mimeType");
                    int filePathColumn = MathUtils.columnIndexOrThrow(statement, "filePath");
                    int storageScopeColumn = MathUtils.columnIndexOrThrow(statement, "storageScope");
                    ArrayList rows = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        String downloadUrl = statement.getText(urlColumn);
                        String fileName = statement.getText(fileNameColumn);
                        DownloadStatus status = SystemHelper.parseState(statement.getText(statusColumn));
                        // Progress is stored as a long and narrowed to int. The nullable columns
                        // below are checked with isNull first, so a SQL NULL becomes a Java null
                        // rather than 0 or text.
                        int progress = (int) statement.getLong(progressColumn);
                        long totalSize = statement.getLong(totalSizeColumn);
                        long downloadedSize = statement.getLong(downloadedSizeColumn);
                        long createdAt = statement.getLong(createdAtColumn);
                        Long completedAt = statement.isNull(completedAtColumn) ? null : Long.valueOf(statement.getLong(completedAtColumn));
                        String errorMessage = statement.isNull(errorMessageColumn) ? null : statement.getText(errorMessageColumn);
                        String userAgent = statement.isNull(userAgentColumn) ? null : statement.getText(userAgentColumn);
                        String referer = statement.isNull(refererColumn) ? null : statement.getText(refererColumn);
                        String mimeType = statement.isNull(mimeTypeColumn) ? null : statement.getText(mimeTypeColumn);
                        String filePath = statement.isNull(filePathColumn) ? null : statement.getText(filePathColumn);
                        AccessLevel storageScope = SystemHelper.parseKind(statement.getText(storageScopeColumn));
                        rows.add(new DownloadItem(id, downloadUrl, fileName, status, progress, totalSize, downloadedSize, createdAt, completedAt, errorMessage, userAgent, referer, mimeType, filePath, storageScope));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            case 15:
                Backend backend = (Backend) obj;
                LiteRtModelRunner3 liteRtModelRunner3 = (LiteRtModelRunner3) this.first;
                float[] inputs = (float[]) this.second;
                backend.getClass();
                // If no runner exists for this backend there is no output, and invoke returns
                // null.
                CompiledRunner compiledModel = liteRtModelRunner3.createRunner(backend);
                if (compiledModel != null) {
                    // A failed or rejected run yields null; the model is closed either way.
                    Throwable closeCause = null;
                    try {
                        Object output;
                        try {
                            output = compiledModel.run(inputs);
                        } catch (Throwable runError) {
                            // A throwing run is wrapped as FailureResult3 so the next line can map
                            // it to null instead of letting the error propagate.
                            output = new FailureResult3(runError);
                        }
                        float[] outputs = (float[]) (output instanceof FailureResult3 ? null : output);
                        // Outputs that fail the runner's validity check are discarded the same way
                        // as a failed run.
                        if (outputs == null || !liteRtModelRunner3.isValidOutput(outputs)) {
                            outputs = null;
                        }
                        return outputs;
                    } catch (Throwable useError) {
                        closeCause = useError;
                        throw useError;
                    } finally {
                        // Closes the model on every exit. When closeCause is set, a failure while
                        // closing is attached to it instead of replacing it.
                        kotlin.jdk7.AutoCloseableKt.closeFinally(compiledModel, closeCause);
                    }
                }
                return null;
            case 16:
                RecyclerView.ViewHolder baseViewHolder = (RecyclerView.ViewHolder) obj;
                MenuCustomizationFragment menuCustomizationFragment = (MenuCustomizationFragment) this.first;
                ValueHolder4 touchHelperHolder = (ValueHolder4) this.second;
                baseViewHolder.getClass();
                // Dragging starts only for premium users. Otherwise the holder is ignored and Unit
                // is returned.
                if (menuCustomizationFragment.checkPremium()) {
                    ItemTouchHelper homeMenuState = (ItemTouchHelper) touchHelperHolder.value;
                    if (homeMenuState == null) {
                        // An unset touch helper throws an uninitialized-property error naming
                        // touchHelper, and the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
                        throw null;
                    }
                    homeMenuState.startDrag(baseViewHolder);
                }
                return Unit.INSTANCE;
            case 21:
                Boolean available = (Boolean) obj;
                NextAppOfferActivity nextAppOfferActivity = (NextAppOfferActivity) this.first;
                String termsUrl = (String) this.second;
                // When the availability flag is false, the passed URL is replaced by the path of
                // the bundled terms file. Either way, the chosen value is stored in pendingValue.
                if (!available.booleanValue()) {
                    termsUrl = LegalLinksKt.assetPath(nextAppOfferActivity, "legal/terms-of-use.txt").toString();
                    termsUrl.getClass();
                }
                nextAppOfferActivity.pendingValue = termsUrl;
                return Unit.INSTANCE;
            case 23:
                List list = (List) obj;
                Activity activity = (Activity) this.first;
                BrowserWebView downloadWebView = (BrowserWebView) this.second;
                Unit done = Unit.INSTANCE;
                list.getClass();
                // A finishing or destroyed activity skips opening, so no media UI is started
                // against a closing screen.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return done;
                }
                // The web view's user agent and current URL are passed along with the list.
                MediaOpener.open(activity, list, downloadWebView.getSettings().getUserAgentString(), downloadWebView.getUrl());
                return done;
            default:
                throw new IllegalStateException("moved to SwitchingCallbackKinds");
        }
    }
}
