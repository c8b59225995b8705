/*
 * Runs the upgrade offer page and its billing callbacks. onCreate, gated by the offer flag,
 * inflates the layout, applies insets and starts OfferLoadCoroutine kind 0. It also reads an offer
 * index from the intent. loadProducts, setupViews and startCountdown are public steps that
 * onCreate does not call itself; setupViews and startCountdown need binding, so they only work
 * after onCreate has inflated it. As the PurchasesUpdatedListener, onPurchasesUpdated acknowledges
 * new purchases of the subscription product and starts kind 1 for ones already acknowledged. Any
 * other failure except a user cancel is reported on the UI thread. onDestroy closes the billing
 * connection and stops the countdown.
 */
package com.torlelio.superapp.app.subscription.upgrade;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClient;
import unnamed.CoroutineLauncher;
import androidx.lifecycle.LifecycleKt;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.ButtonToggleGroup;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.app.base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import np.NPFog;

import unnamed.ActionRunnable;
import unnamed.ActivityHelper;
import unnamed.SubscriptionPages;
import unnamed.AppSettings;
import unnamed.BrowserSheetActionHandler;
import unnamed.FeatureFlags;
import unnamed.SubscriptionFlags;
import unnamed.PromoConfigKeys;
import unnamed.FetchTask;
import unnamed.FontCompat;
import unnamed.NextAppOfferClickListener;
import unnamed.OfferAcknowledgeListener;
import unnamed.OfferBinding;
import unnamed.OfferCountdownTimer;
import unnamed.OfferLoadCoroutine;
import unnamed.PeriodConstants;
import unnamed.ServiceLocator;
import unnamed.SubscriptionFeatureUtils;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class NextAppOfferActivity extends BaseActivity implements PurchasesUpdatedListener {
    
    /**
     * Resolved once at construction; setupViews passes it to both the feature highlight and the
     * feature list.
     */
    public final String processName = FontCompat.packageNameOf(com.torlelio.superapp.app.BaseApplication.Companion.appContext());
    /**
     * A plain alias of this activity, passed to coroutines, timers and listeners.
     */
    public final NextAppOfferActivity self = this;
    /**
     * Null until onCreate inflates it; the view methods below dereference it without checks.
     */
    public OfferBinding binding;

    public String deviceId;
    
    /**
     * Not built in this class; acknowledgement and onDestroy both skip their work while it is
     * null.
     */
    public BillingClient billingClient;
    /**
     * Set only when startCountdown finds time remaining; otherwise it stays null and onDestroy
     * skips it.
     */
    public CountDownTimer countdownTimer;

    /** Read (and unused) by the click listeners, like SubscriptionActivity.DEFAULT_CONSTANT. */
    public static final int DEFAULT_INDEX = 0;

    /** The terms-of-use URL: the primary one when it answers, else the backup (BrowserSheetActionHandler kind 3). */
    public String pendingValue;

    /**
     * Another plain alias of this activity.
     */
    public final NextAppOfferActivity context = this;
    
    // 检查Activity状态
    public final boolean isActive() {
        // isFinishing turns true right after finish(), and isDestroyed only after onDestroy, so
        // both are checked.
        return !isFinishing() && !isDestroyed();
    }
    
    // 在UI线程上报结果码
    public final void reportResultCode(int code) {
        // Codes arriving after the activity starts finishing are dropped without retry.
        if (!isActive()) return;
        // Tag 4 selects the result-code action inside ActionRunnable; the code travels with it.
        runOnUiThread(new ActionRunnable(this, code, (byte) 4));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Returning right after finish() leaves binding null and starts no loading.
        if (!(Boolean) FeatureFlags.get(SubscriptionFlags.subscriptionOffer)) {
            finish();
            return;
        }

        // 初始化ViewBinding
        binding = OfferBinding.inflateUpgradeOffer(getLayoutInflater());
        setContentView(binding.getRoot());

        // 应用标准WindowInsets处理
        CoordinatorLayout rootView = binding.getRoot();
        // Runs for every mode type, TV included, before the mode-gated block below.
        SubscriptionPages.applyInsets(this, rootView, 
                (LinearLayout) binding.shutDownFlag);

        // 电视模式下不处理WindowInsets
        UiModeManager uiModeManager = (UiModeManager) self.getSystemService(Context.UI_MODE_SERVICE);
        // Unlike the other pages there is no tablet split. API 30 and above pad layout at the top
        // and shutDownFlag at the bottom; older releases pad the whole root.
        if (uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) {
            // 应用WindowInsets以支持Android 11导航栏模式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsHelper.applyInsets(
                    new kotlin.Pair((CoordinatorLayout) binding.layout,
                        WindowInsetSide.TOP_ONLY),
                    new kotlin.Pair((LinearLayout) binding.shutDownFlag,
                        WindowInsetSide.BOTTOM_ONLY))
                ;
            } else {
                WindowInsetsHelper.applyInsets(
                    new kotlin.Pair(binding.getRoot(),
                        WindowInsetSide.FULL));
            }
        }

        // Defaults to 0 when the intent has no such extra.
        int offerIndex = getIntent().getIntExtra("extra_offer_index", 0);

        // 加载订阅选项
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(getLifecycle()), null, null, new OfferLoadCoroutine(
                self, null, (byte) 0), 3);
    }

    /**
     * Reads four settings values and builds two FetchTasks, one from the first value and one from
     * the second. Only the first task is started. The unstarted backup task goes to the kind 3
     * handler together with the third and fourth values, so whether it falls back is the handler's
     * choice.
     */
    public final void loadProducts() {
        // Each getAppSettings() result is discarded; the values come from the static AppSettings
        // getters.
        ServiceLocator.getAppSettings();
        String primaryProducts = AppSettings.getRegion();
        ServiceLocator.getAppSettings();
        String baseClass = AppSettings.getAiBaseUrl();
        ServiceLocator.getAppSettings();
        String oemSplashSubtitle = AppSettings.getStoragePath();
        ServiceLocator.getAppSettings();
        String oemSplashImageUrl = AppSettings.getBackupPath();

        FetchTask fetchTask = new FetchTask(primaryProducts);
        FetchTask backupTask = new FetchTask(baseClass);
        
        fetchTask.fetch(new BrowserSheetActionHandler(
                this, oemSplashSubtitle, backupTask, oemSplashImageUrl, (byte) 3));
    }
    
    /**
     * Must run after onCreate, since it reads binding. It sets up the feature highlight, plan
     * toggle, yearly period, feature list and TV focus, then attaches the click listeners.
     */
    public final void setupViews() {
        // 设置按钮
        View subscribe = (Button) binding.subscriptionButton;

        // 设置功能展示内容
        String privacyTitle = getString(NPFog.d(2091190390));
        String privacyHighlight = getString(NPFog.d(2091192201));
        String privacyBullets = getString(NPFog.d(2091192227));
        String packageName = processName;
        
        CoordinatorLayout privacyLayer = binding.getRoot();
        ActivityHelper.setupFeatureHighlight(privacyLayer, privacyTitle,
                privacyHighlight, privacyBullets, packageName);
        
        // 套餐选择
        SubscriptionPages.applyToggleStyle(this, (ButtonToggleGroup) binding.planGroup);
        
        // 以年度周期（P1Y）初始化
        CoordinatorLayout layer = binding.getRoot();
        // "P1Y" is an ISO 8601 duration of one year, the same period format Play Billing uses for
        // subscriptions.
        SubscriptionPages.bindPeriod(this, layer, "P1Y");
        
        // 填充功能列表
        LinearLayout featureContainer = findViewById(
                NPFog.d(2092633661));

        // The list is filled into a container found by ID rather than through binding.
        SubscriptionFeatureUtils.populateFeatureList(
                this, featureContainer, self.processName);
        
        // 电视模式下订阅按钮默认获取焦点
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // Focusing the subscribe button on TV gives D-pad navigation a starting point.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            subscribe.requestFocus();
        }
        
        // 订阅按钮
        subscribe.setOnClickListener(new NextAppOfferClickListener(this, (byte) 0));
        
        View promoButton = findViewById(NPFog.d(2092632221));
        promoButton.setOnClickListener(new NextAppOfferClickListener(this, (byte) 1));
        
        // Tags 0 to 3 pick the action inside NextAppOfferClickListener: subscribe, the two buttons
        // found by ID, and close.
        View helpButton = findViewById(NPFog.d(2092632414));
        helpButton.setOnClickListener(new NextAppOfferClickListener(this, (byte) 2));
        
        // 关闭按钮
        ((ShapeableImageView) binding.closeOffer).setOnClickListener(new NextAppOfferClickListener(this, (byte) 3));
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Results that arrive after the activity starts finishing are ignored, with nothing
        // acknowledged or reported.
        if (!isActive()) return;
        
        // 响应码0表示成功
        if (billingResult.getResponseCode() == 0 
                && purchases != null && !purchases.isEmpty()) {
            
            // The unchecked cast relies on the billing library passing Purchase objects. Purchases
            // in another state or for another product are skipped silently.
            for (Purchase purchase : (List<Purchase>) purchases) {
                // 仅处理已购买（状态1）且包含当前商品的订单
                if (purchase.getPurchaseState() == 1 && purchase.getProducts().contains(PeriodConstants.subscriptionProductId())) {
                    // Already acknowledged purchases only start OfferLoadCoroutine kind 1.
                    // Unacknowledged ones are acknowledged by token, and OfferAcknowledgeListener
                    // handles the answer.
                    if (purchase.isAcknowledged()) {
                        // 已确认的订阅
                        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(getLifecycle()), null, null, new OfferLoadCoroutine(
                                self, null, (byte) 1), 3);
                        continue;
                    }
                    // 未确认的订阅：发起确认
                    AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
                    builder.setPurchaseToken(purchase.getPurchaseToken());
                    AcknowledgePurchaseParams acknowledgeParams = builder.build();
                    BillingClient localVal = billingClient;
                    
                    // Without a client, the acknowledgement is skipped for this callback.
                    if (localVal != null) {
                        localVal.acknowledgePurchase(acknowledgeParams,
                                new OfferAcknowledgeListener(self));
                    }
                }
            }
            // The success path returns without reporting. A code of 0 with null or empty purchases
            // skips this block, so reportResultCode(0) runs below.
            return;
        }
        
        // 用户取消（响应码1）时不上报
        int responseCode = billingResult.getResponseCode();
        // Code 1 is the billing library's USER_CANCELED. For example, code 7 (ITEM_ALREADY_OWNED)
        // is reported.
        if (responseCode != 1) {
            reportResultCode(responseCode);
        }
    }

    // 解析ISO时间并开始倒计时
    public final void startCountdown() {
        // The result is discarded; the end time comes from FeatureFlags.
        ServiceLocator.getAppSettings();
        String endTime = (String) FeatureFlags.get(PromoConfigKeys.DISCOUNT_END_DATE);
        // An empty string means no end time is configured, so the card is hidden.
        if (endTime.length() > 0) {
            try {
                // The pattern needs an ISO 8601 timestamp with an offset such as "Z" or "+02:00";
                // Locale.US keeps the digits from changing with the device locale.
                SimpleDateFormat format = new SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ssXXX",
                        Locale.US);
                Date target = format.parse(endTime);
                Date now = new Date();
                // A target 90 seconds away gives 90000 ms and starts the timer. A null target
                // gives 0 minus now, which is negative, so it counts as ended.
                long millisRemaining = (target != null ? target.getTime() : 0L) - now.getTime();
                // Exactly zero milliseconds left also counts as ended.
                if (millisRemaining > 0) {
                    // start() returns the same timer, so the field holds the running instance for
                    // onDestroy to cancel.
                    countdownTimer = new OfferCountdownTimer(millisRemaining, self).start();
                } else {
                    // 已过期：显示结束文本并禁用订阅按钮
                    ((TextView) binding.primaryText).setText(
                            getString(NPFog.d(2091190757)));
                    ((Button) binding.subscriptionButton).setEnabled(false);
                }
            } catch (ParseException e) {
                // On a parse failure the card is hidden but the subscribe button stays enabled.
                Log.w("NextAppOfferActivity", "Invalid subscription offer countdown", e);
                // 时间格式无效：隐藏倒计时卡片
                ((CardView) binding.secondaryText).setVisibility(View.GONE);
            }
        } else {
            // 未配置结束时间：隐藏倒计时卡片
            ((CardView) binding.secondaryText).setVisibility(View.GONE);
        }
    }
    
    @Override
    public final void onDestroy() {
        // The billing connection is closed, then the timer is cancelled so no tick runs against a
        // destroyed page.
        super.onDestroy();
        if (billingClient != null) {
            billingClient.endConnection();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }
}
