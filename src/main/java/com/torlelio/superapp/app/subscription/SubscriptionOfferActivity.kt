/*
 * Shows a subscription offer page and receives Play Billing purchase updates. onCreate logs the
 * screen and finishes at once when the offer flag is off. Otherwise it inflates the layout and
 * applies insets, except on TV. One coroutine then runs loadOfferState before setupViews, so
 * offerIndex is set before the views are bound. Purchase callbacks close the page for acknowledged
 * matching purchases, request acknowledgement for the rest, and show an error for any failure
 * except a user cancel. Each UI-touching path first checks canUpdateUi.
 */
package com.torlelio.superapp.app.subscription
import unnamed.PeriodConstants
import unnamed.SubscriptionFlags
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope

import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.ButtonToggleGroup
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.nextui.elements.TextView
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.base.BaseActivity

import kotlinx.coroutines.launch

import np.NPFog

import unnamed.ActionRunnable
import unnamed.ActivityHelper
import unnamed.SubscriptionPages
import unnamed.AnalyticsHelper
import unnamed.AnalyticsScreen
import unnamed.AppSettings
import unnamed.BrowserSheetActionHandler
import unnamed.DataStoreManager
import unnamed.FeatureFlags
import unnamed.FetchTask
import unnamed.OfferBinding
import unnamed.OfferClickListener
import unnamed.OfferUtils
import kotlin.Pair
import unnamed.PurchaseAckListener
import unnamed.SubscriptionFeatureUtils
import unnamed.WindowInsetSide
import unnamed.WindowInsetsHelper

class SubscriptionOfferActivity : BaseActivity(), PurchasesUpdatedListener {

    lateinit var binding: OfferBinding
    /**
     * While this is null, the safe calls in onDestroy and onPurchasesUpdated do nothing.
     */
    var billingClient: BillingClient? = null

    var isPurchasing = false
    var offerIndex = 0
    var selectedPlan: String? = null
    /** The terms-of-use URL: the primary one when it answers, else the backup (BrowserSheetActionHandler kind 4). */
    @JvmField
    var pendingValue: String? = null
    /** Whether the offer line is kept hidden (SubscriptionOfferRunnable); nothing in the tree sets it. */
    @JvmField
    var offerHidden = false
    /**
     * Resolved once per instance, from the application object, during construction and so before
     * onCreate.
     */
    val KEY_PRODUCT_ID_OFFER = OfferUtils.getOfferProductId(BaseApplication.instance)
    val activityReference = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        AnalyticsHelper.logScreen(this, AnalyticsScreen.PURCHASE_FLOW)
        
        // Finishing before inflation leaves binding uninitialised, which is why nothing after this
        // point may run.
        if (!FeatureFlags.get<Boolean>(SubscriptionFlags.subscriptionOffer)) {
             finish()
             return
        }

        binding = OfferBinding.inflateSubscriptionOffer(layoutInflater)
        setContentView(binding.getRoot())

        SubscriptionPages.applyInsets(this, binding.getRoot(), binding.shutDownFlag as LinearLayout)

        // On TV no insets are applied at all; elsewhere, R and later split top and bottom insets
        // across two views.
        if ((activityReference.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsHelper.applyInsets( Pair(binding.layout as CoordinatorLayout, WindowInsetSide.TOP_ONLY), Pair(binding.shutDownFlag as LinearLayout, WindowInsetSide.BOTTOM_ONLY))
            } else {
                WindowInsetsHelper.applyInsets(
                    Pair(binding.getRoot(), WindowInsetSide.FULL)
                )
            }
        }

        lifecycleScope.launch { 
            loadOfferState()
            setupViews()
        }
    }

    /**
     * Decides the offer type from stored counters and timestamps. Type 2 needs three things: no
     * type-2 show in the last 7 days, fewer than 2 counted shows, and at least 1 day since any
     * offer. Type 1 needs only 2 days since any offer, and type 0 means none. Example: last offer
     * 1.5 days ago, last type-2 show 10 days ago, count 0 gives type 2, stores count 1 and both
     * dates.
     */
    suspend fun loadOfferState() {
        val now = System.currentTimeMillis()
        var countMonth = DataStoreManager.getInt(0, "ninety_offer_count")
        var lastMonthMs = DataStoreManager.getLong(0L, "last_90_offer_date")
        val lastDateMs = DataStoreManager.getLong(0L, "last_offer_date")

        val recencyWindowMs = 604_800_000L // 7 Days
        val monthlyLimit = 2

        val visitedRecently = (now - lastMonthMs) < recencyWindowMs
        val canShow30Days = (now - lastDateMs) >= 86_400_000L
        val canShow90Days = (now - lastDateMs) >= 172_800_000L
        // Determine Action
        val nextOfferType = when {
            (!visitedRecently && countMonth < monthlyLimit && canShow30Days) -> 2
            // Reached only when type 2 fails. For example, a type-2 show 3 days ago and the last
            // offer 2.5 days ago give type 1.
            canShow90Days -> 1
            else -> 0 // None
        }

        // Update State (if shown)
        if (nextOfferType == 2) {
             // Increment Monthly Count
             countMonth++
             DataStoreManager.initSaveInt(countMonth, "ninety_offer_count")
             // Updating this date makes visitedRecently true for the next 7 days, which blocks
             // back-to-back type-2 offers.
             DataStoreManager.initSaveLong(now, "last_90_offer_date")
             
             // Example: a stored count of 1 becomes 2 here, reaches the limit, and is saved as 0
             // instead.
             if (countMonth >= monthlyLimit) { // Reset count for next cycle
                 DataStoreManager.initSaveInt(0, "ninety_offer_count") 
             }
        }
        
        // Always update last view date
        DataStoreManager.initSaveLong(now, "last_offer_date")
        
        // Save the decided index for UI
        DataStoreManager.initSaveInt(nextOfferType, "offer_index")
        
        // setupViews runs after this in the same coroutine, so it sees the final value.
        offerIndex = nextOfferType
    }

    /**
     * Reads four values from AppSettings and builds one FetchTask for the region and one for the
     * AI base URL. It then runs only the region task, handing its result to a kind-4
     * BrowserSheetActionHandler. That handler also holds the storage path, the AI task and the
     * backup path.
     */
    fun initBilling() {
        val region = AppSettings.getRegion()
        val aiBaseUrl = AppSettings.getAiBaseUrl()
        val storagePath = AppSettings.getStoragePath()
        val backupPath = AppSettings.getBackupPath()
        
        val regionTask = FetchTask(region)
        val aiTask = FetchTask(aiBaseUrl)
        regionTask.execute(
            BrowserSheetActionHandler( this, storagePath, aiTask, backupPath, 4 )
        )
    }

    /**
     * Hides the description, binds plan details and the feature list for the offer product, and
     * sets the period to the ISO 8601 one-month code. Four click targets share OfferClickListener
     * and differ only by index: 0 is continue, 1 and 2 are two further views, and 3 is close.
     */
    fun setupViews() {
        val binding = binding
        val btnContinue = binding.stateLock as Button
        val tvDesc = binding.primaryText as TextView

        // Hide the description
        tvDesc.visibility = View.GONE

        ActivityHelper.bindPlanDetails(
            binding.root,
            getString(NPFog.d(2091192225)),
            getString(NPFog.d(2091192224)),
            getString(ActivityHelper.getPlanLabelRes(this.KEY_PRODUCT_ID_OFFER)),
            this.KEY_PRODUCT_ID_OFFER
        )
        
        SubscriptionPages.applyToggleStyle(this, binding.planGroup as ButtonToggleGroup)

        // Set initial state
        SubscriptionPages.bindPeriod(this, binding.getRoot(), "P1M")

        SubscriptionFeatureUtils.populateFeatureList(
            this,
            findViewById<LinearLayout>(NPFog.d(2092633661)),
            this.KEY_PRODUCT_ID_OFFER
        )

        if ((getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            // A TV has no touch input, so the continue button gets focus up front for remote
            // navigation.
            btnContinue.also { it.requestFocus() }
        }

        btnContinue.setOnClickListener(OfferClickListener(this, 0))
        findViewById<View>(NPFog.d(2092632221)).setOnClickListener(OfferClickListener(this, 1))
        findViewById<View>(NPFog.d(2092632414)).setOnClickListener(OfferClickListener(this, 2))
        (binding.closeOffer as ShapeableImageView).setOnClickListener(OfferClickListener(this, 3))
    }

    /**
     * Releases the billing connection, if one was set, when the page goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingClient?.endConnection()
    }

    /**
     * Returns false once the activity is finishing or destroyed, so late callbacks return early
     * instead of touching views.
     */
    fun canUpdateUi(): Boolean {
        return !isFinishing && !isDestroyed
    }

    /** The name the shared handlers (ClickDispatcher2 kind 26) check the page by: canUpdateUi. */
    fun isActive(): Boolean = canUpdateUi()

    companion object {
        /** Read by ClickDispatcher2 kind 26 on first use (a class-init touch of R8's output); nothing else. */
        @JvmField
        val DEFAULT_INDEX = 0

        /** Read by SubscriptionOfferRunnable on first use, as DEFAULT_INDEX is (a class-init touch); nothing else. */
        @JvmField
        val screenVariant = 0
    }

    fun showBillingError(responseCode: Int) {
        if (!canUpdateUi()) return
        // runOnUiThread runs the kind-10 ActionRunnable at once on the main thread, and posts it
        // from any other thread.
        runOnUiThread(ActionRunnable(this, responseCode, 10))
    }

    override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
        if (!canUpdateUi()) return
        // Code 0 is OK in Play Billing, and state 1 means purchased. Only purchases that include
        // the subscription product ID are handled.
        if (result.responseCode == 0 && !list.isNullOrEmpty()) {
            list.forEach { c ->
                if (c.purchaseState == 1 &&
                    c.products.contains(PeriodConstants.subscriptionProductId())
                ) {
                    if (c.isAcknowledged()) {
                         lifecycleScope.launch {
                             // Checked again because the coroutine can run after the activity
                             // started finishing.
                             if (canUpdateUi()) {
                                 finish()
                             }
                         }
                    } else {
                        // The purchase token identifies the purchase, and PurchaseAckListener
                        // receives the acknowledgement result.
                        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(c.purchaseToken).build()
                        billingClient?.acknowledgePurchase(params, PurchaseAckListener(this))
                    }
                }
            }
        } else {
             // Code 1 is a user cancel, so that case is ignored. Any other code shows an error,
             // including OK with an empty or null purchase list.
             if (result.responseCode != 1) {
                 showBillingError(result.responseCode)
             }
        }
    }
}
