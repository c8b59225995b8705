/*
 * Adapts one Kotlin single-argument callback to several unrelated jobs. The kind byte given at
 * construction picks the job, and target serves as that job's receiver or captured value. invoke
 * casts both target and the argument to the types the chosen kind expects, so a mismatched pairing
 * fails with ClassCastException. Kinds 2, 4, 13, 21, 22, 27, 6 and 16 do work, and any other kind
 * throws IllegalStateException. Most branches return Unit, while kind 13 returns a string, kind 21
 * a list of downloads and kind 22 a Boolean.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torlelio.superapp.app.settings.appearance.AppearanceSelectorPreference;
import com.torlelio.superapp.features.barcodescanner.fragment.BarcodeScannerHomeFragment;
import com.torlelio.superapp.features.devicecare.fragment.security.IncognitoFragment;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CallbackAdapter implements Function1 {
    /**
     * Selects the branch taken in invoke and stays fixed for the object's life.
     */
    public final byte kind;
    /**
     * Receiver or captured value for the chosen branch, for example a fragment for kind 4, a
     * DownloadStatus for kind 21, or the key compared in kind 22.
     */
    public final Object target;

    public CallbackAdapter(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    public CallbackAdapter(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 27 writes this, and it holds whether the rewarded result was a Reward.
        boolean shouldRemove = false;
        switch(this.kind) {
            // Forwards the chosen option to the preference's listener if one is set; with no
            // listener the selection is dropped and Unit is still returned.
            case 2: {
                AppearanceSelectorPreference appearanceSelectorPreference = (AppearanceSelectorPreference) this.target;
                AppearanceOption selected = (AppearanceOption) obj;

                Function1 onSelected = appearanceSelectorPreference.selectionListener;
                if (onSelected != null) {
                    onSelected.invoke(selected);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BarcodeScannerHomeFragment fragment = (BarcodeScannerHomeFragment) this.target;
                List barcodes = (List) obj;

                // A plain read first, so results arriving after scanning has stopped are ignored
                // without looking at the list.
                if (fragment.isScanning.get()) {
                    // Only the first barcode is used; an empty list gives null and nothing
                    // happens.
                    ScannedBarcode scanResult = (ScannedBarcode) CollectionUtils.firstOrNull(barcodes);
                    String originalUrl = null;
                    if (scanResult != null) {
                        BarcodeData taggedValue = scanResult.data;

                        // The tag decides the payload cast: tag 17 reads the URL payload, and any
                        // other tag reads the raw text.
                        originalUrl = taggedValue.tag == 17
                                ? ((UrlPayload) taggedValue.value).url
                                : ((TextPayload) taggedValue.value).rawValue;
                    }
                    // compareAndSet lets only one callback win the switch from scanning to
                    // stopped, so batches arriving together open the result at most once. The flag
                    // stays false afterwards, even if no context is available below.
                    if (originalUrl != null && fragment.isScanning.compareAndSet(true, false)) {
                        // Teardown errors are swallowed, so a failure to clear the analyzer or
                        // unbind the camera does not stop the navigation below.
                        try {
                            androidx.camera.core.ImageAnalysis imageAnalysisUseCase = fragment.imageAnalysis;
                            if (imageAnalysisUseCase != null) {
                                imageAnalysisUseCase.clearAnalyzer();
                            }
                        } catch (Throwable th) {}

                        try {
                            androidx.camera.lifecycle.ProcessCameraProvider cameraProviderHandle = fragment.cameraProvider;
                            if (cameraProviderHandle != null) {
                                cameraProviderHandle.unbindAll();
                            }
                        } catch (Throwable th3) {}

                        // A fragment without a context consumes the scan without opening anything.
                        Context context = fragment.getContext();
                        if (context != null) {
                            Intent intent = new Intent(context, (Class<?>) QuickSearchActivity.class);
                            intent.setAction("com.torlelio.superapp.ACTION_OPEN_IN_NEW_TAB");
                            intent.putExtra("url", originalUrl);
                            intent.addFlags(603979776);
                            // The scanned text goes to the search screen under the url extra, and
                            // the hosting activity is finished so the scanner screen closes after
                            // the handoff.
                            fragment.startActivity(intent);
                            Activity activity = fragment.getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                BrowserChromeClient browserChromeClient = (BrowserChromeClient) this.target;
                SitePermission resourceKey = (SitePermission) obj;

                String loadingText = browserChromeClient.context.getString(resourceKey.titleRes);
                Locale locale = Locale.getDefault();
                return loadingText.toLowerCase(locale);
            }
            // Loads each download row whose status column equals name() of the target status and
            // maps it to a DownloadItem; no matching rows yields an empty list.
            case 21: {
                DownloadStatus status = (DownloadStatus) target;
                SQLiteConnection db = (SQLiteConnection) obj;

                SQLiteStatement findByStatus = db.prepare("SELECT * FROM downloads WHERE status = ?");
                try {
                    findByStatus.bindText(1, status.name());
                    // Column positions are resolved by name once, before stepping, so the loop
                    // reads by index whatever the table's column order.
                    int idIndex = MathUtils.columnIndex(findByStatus, "id");
                    int urlIndex = MathUtils.columnIndex(findByStatus, "url");
                    int fileNameIndex = MathUtils.columnIndex(findByStatus, "fileName");
                    int statusIndex = MathUtils.columnIndex(findByStatus, "status");
                    int progressIndex = MathUtils.columnIndex(findByStatus, "progress");
                    int totalSizeIndex = MathUtils.columnIndex(findByStatus, "totalSize");
                    int downloadedSizeIndex = MathUtils.columnIndex(findByStatus, "downloadedSize");
                    int createdAtIndex = MathUtils.columnIndex(findByStatus, "createdAt");
                    int completedAtIndex = MathUtils.columnIndex(findByStatus, "completedAt");
                    int errorMessageIndex = MathUtils.columnIndex(findByStatus, "errorMessage");
                    int userAgentIndex = MathUtils.columnIndex(findByStatus, "userAgent");
                    int refererIndex = MathUtils.columnIndex(findByStatus, "referer");
                    int mimeTypeIndex = MathUtils.columnIndex(findByStatus, "mimeType");
                    int filePathIndex = MathUtils.columnIndex(findByStatus, "filePath");
                    int storageScopeIndex = MathUtils.columnIndex(findByStatus, "storageScope");
                    ArrayList destination = new ArrayList();
                    while (findByStatus.step()) {
                        String id = findByStatus.getText(idIndex);
                        String url = findByStatus.getText(urlIndex);
                        String fileName = findByStatus.getText(fileNameIndex);
                        DownloadStatus parsedStatus = SystemHelper.parseState(findByStatus.getText(statusIndex));
                        // The value is stored as a 64-bit integer but narrowed to int, so values
                        // outside the int range wrap.
                        int progress = (int) findByStatus.getLong(progressIndex);
                        long totalSize = findByStatus.getLong(totalSizeIndex);
                        long downloadedSize = findByStatus.getLong(downloadedSizeIndex);
                        long createdAt = findByStatus.getLong(createdAtIndex);
                        // Optional columns are checked with isNull first and become Java null; the
                        // remaining columns are read directly.
                        Long completedAtVal = findByStatus.isNull(completedAtIndex) ? null : Long.valueOf(findByStatus.getLong(completedAtIndex));
                        String errorMsg = findByStatus.isNull(errorMessageIndex) ? null : findByStatus.getText(errorMessageIndex);
                        String userAgentVal = findByStatus.isNull(userAgentIndex) ? null : findByStatus.getText(userAgentIndex);
                        String refererVal = findByStatus.isNull(refererIndex) ? null : findByStatus.getText(refererIndex);
                        String mimeTypeVal = findByStatus.isNull(mimeTypeIndex) ? null : findByStatus.getText(mimeTypeIndex);
                        String filePathVal = findByStatus.isNull(filePathIndex) ? null : findByStatus.getText(filePathIndex);
                        AccessLevel parsedScope = SystemHelper.parseKind(findByStatus.getText(storageScopeIndex));
                        destination.add(new DownloadItem(id, url, fileName, parsedStatus, progress, totalSize, downloadedSize, createdAt, completedAtVal, errorMsg, userAgentVal, refererVal, mimeTypeVal, filePathVal, parsedScope));
                    }
                    return destination;
                } finally {
                    findByStatus.close();
                }
            }
            case 22: {
                // Matches when the holder's key equals target according to the key's equals
                // method.
                PendingResult keyHolder = (PendingResult) obj;

                return Boolean.valueOf(keyHolder.key.equals(target));
            }
            case 27: {
                // Records the rewarded-ad outcome for the device_care_incognito unlock and syncs
                // the incognito switch with it.
                IncognitoFragment incognitoFragment = (IncognitoFragment) this.target;
                RewardedResult equalizerState2 = (RewardedResult) obj;

                // Only a Reward counts as success, and Declined is recorded separately. Any other
                // result is neither unlocked nor declined but still leaves the switch unchecked.
                shouldRemove = equalizerState2 instanceof RewardedResult.Reward;
                if (shouldRemove) {
                    RewardedUnlockState.unlockRewarded("device_care_incognito");
                } else if (equalizerState2 instanceof RewardedResult.Declined) {
                    RewardedUnlockState.declineRewarded("device_care_incognito");
                }
                // The switch and task are touched only while the view is ready, because
                // getViewLifecycleOwner needs a live view; the task then runs in that view
                // lifecycle's scope.
                if (incognitoFragment.isViewReady()) {
                    incognitoFragment.setSwitchChecked(shouldRemove);
                    IncognitoUpdateTask incognitoUpdateTask = new IncognitoUpdateTask(incognitoFragment, shouldRemove, null);
                    LifecycleOwner viewLifecycleOwner2 = incognitoFragment.getViewLifecycleOwner();
                    viewLifecycleOwner2.getClass();
                    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner2.getLifecycle()), null, null, incognitoUpdateTask, 3);
                }
                return Unit.INSTANCE;
            }
            // Starts an asynchronous product details query with the stored params; results go to a
            // TypedDelegate of kind 6, and this call returns before they arrive.
            case 6: {
                com.android.billingclient.api.BillingClient purchaseClient = (com.android.billingclient.api.BillingClient) obj;
                com.android.billingclient.api.QueryProductDetailsParams params = (com.android.billingclient.api.QueryProductDetailsParams) target;

                purchaseClient.queryProductDetailsAsync(params, new TypedDelegate((byte) 6));
                return Unit.INSTANCE;
            }
            // The throwable is ignored: whatever ended the request, its deferred is completed with
            // Unit so anything awaiting it resumes.
            case 16: {
                OpenRequest resumeHolder = (OpenRequest) target;
                Throwable th5 = (Throwable) obj;

                DeferredCompletable coroutineContinuation = resumeHolder.deferred;
                Unit unit = Unit.INSTANCE;
                coroutineContinuation.complete(unit);
                return unit;
            }
            case 25: {
                throw new IllegalStateException("moved to PreviewFlashCallback");
            }
            default: {
                throw new IllegalStateException("moved to CallbackAdapterKinds");
            }
        }
    }
}
