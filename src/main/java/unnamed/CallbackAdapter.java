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
    public final byte kind;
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
        boolean shouldRemove = false;
        switch(this.kind) {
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

                if (fragment.isScanning.get()) {
                    ScannedBarcode scanResult = (ScannedBarcode) CollectionUtils.firstOrNull(barcodes);
                    String originalUrl = null;
                    if (scanResult != null) {
                        BarcodeData taggedValue = scanResult.data;

                        originalUrl = taggedValue.tag == 17
                                ? ((UrlPayload) taggedValue.value).url
                                : ((TextPayload) taggedValue.value).rawValue;
                    }
                    if (originalUrl != null && fragment.isScanning.compareAndSet(true, false)) {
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

                        Context context = fragment.getContext();
                        if (context != null) {
                            Intent intent = new Intent(context, (Class<?>) QuickSearchActivity.class);
                            intent.setAction("com.torlelio.superapp.ACTION_OPEN_IN_NEW_TAB");
                            intent.putExtra("url", originalUrl);
                            intent.addFlags(603979776);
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
            case 21: {
                DownloadStatus status = (DownloadStatus) target;
                SQLiteConnection db = (SQLiteConnection) obj;

                SQLiteStatement findByStatus = db.prepare("SELECT * FROM downloads WHERE status = ?");
                try {
                    findByStatus.bindText(1, status.name());
                    int id = MathUtils.columnIndex(findByStatus, "id");
                    int url2 = MathUtils.columnIndex(findByStatus, "url");
                    int fileName = MathUtils.columnIndex(findByStatus, "fileName");
                    int status2 = MathUtils.columnIndex(findByStatus, "status");
                    int progress = MathUtils.columnIndex(findByStatus, "progress");
                    int totalSize = MathUtils.columnIndex(findByStatus, "totalSize");
                    int downloadedSize = MathUtils.columnIndex(findByStatus, "downloadedSize");
                    int createdAt = MathUtils.columnIndex(findByStatus, "createdAt");
                    int completedAt = MathUtils.columnIndex(findByStatus, "completedAt");
                    int errorMessage = MathUtils.columnIndex(findByStatus, "errorMessage");
                    int userAgent = MathUtils.columnIndex(findByStatus, "userAgent");
                    int referer = MathUtils.columnIndex(findByStatus, "referer");
                    int mimeType = MathUtils.columnIndex(findByStatus, "mimeType");
                    int filePath = MathUtils.columnIndex(findByStatus, "filePath");
                    int storageScope = MathUtils.columnIndex(findByStatus, "storageScope");
                    ArrayList destination = new ArrayList();
                    while (findByStatus.step()) {
                        String id2 = findByStatus.getText(id);
                        String url3 = findByStatus.getText(url2);
                        String fileName2 = findByStatus.getText(fileName);
                        DownloadStatus parsedStatus = SystemHelper.parseState(findByStatus.getText(status2));
                        int progress2 = (int) findByStatus.getLong(progress);
                        long totalSize2 = findByStatus.getLong(totalSize);
                        long downloadedSize2 = findByStatus.getLong(downloadedSize);
                        long createdAt2 = findByStatus.getLong(createdAt);
                        Long completedAtVal = findByStatus.isNull(completedAt) ? null : Long.valueOf(findByStatus.getLong(completedAt));
                        String errorMsg = findByStatus.isNull(errorMessage) ? null : findByStatus.getText(errorMessage);
                        String userAgentVal = findByStatus.isNull(userAgent) ? null : findByStatus.getText(userAgent);
                        String refererVal = findByStatus.isNull(referer) ? null : findByStatus.getText(referer);
                        String mimeTypeVal = findByStatus.isNull(mimeType) ? null : findByStatus.getText(mimeType);
                        String filePathVal = findByStatus.isNull(filePath) ? null : findByStatus.getText(filePath);
                        AccessLevel parsedScope = SystemHelper.parseKind(findByStatus.getText(storageScope));
                        destination.add(new DownloadItem(id2, url3, fileName2, parsedStatus, progress2, totalSize2, downloadedSize2, createdAt2, completedAtVal, errorMsg, userAgentVal, refererVal, mimeTypeVal, filePathVal, parsedScope));
                    }
                    return destination;
                } finally {
                    findByStatus.close();
                }
            }
            case 22: {
                PendingResult keyHolder = (PendingResult) obj;

                return Boolean.valueOf(keyHolder.key.equals(target));
            }
            case 27: {
                IncognitoFragment incognitoFragment = (IncognitoFragment) this.target;
                RewardedResult equalizerState2 = (RewardedResult) obj;

                shouldRemove = equalizerState2 instanceof RewardedResult.Reward;
                if (shouldRemove) {
                    RewardedUnlockState.unlockRewarded("device_care_incognito");
                } else if (equalizerState2 instanceof RewardedResult.Declined) {
                    RewardedUnlockState.declineRewarded("device_care_incognito");
                }
                if (incognitoFragment.isViewReady()) {
                    incognitoFragment.setSwitchChecked(shouldRemove);
                    IncognitoUpdateTask incognitoUpdateTask = new IncognitoUpdateTask(incognitoFragment, shouldRemove, null);
                    LifecycleOwner viewLifecycleOwner2 = incognitoFragment.getViewLifecycleOwner();
                    viewLifecycleOwner2.getClass();
                    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner2.getLifecycle()), null, null, incognitoUpdateTask, 3);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                com.android.billingclient.api.BillingClient purchaseClient = (com.android.billingclient.api.BillingClient) obj;
                com.android.billingclient.api.QueryProductDetailsParams params = (com.android.billingclient.api.QueryProductDetailsParams) target;

                purchaseClient.queryProductDetailsAsync(params, new TypedDelegate((byte) 6));
                return Unit.INSTANCE;
            }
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
