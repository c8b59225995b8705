/*
 * Picks one of several jobs by the variant byte: collecting screen-recording state or combined
 * design flags into an OfferFlowCollector, running a review prompt after a pause, or deciding
 * whether to open an offer screen. Variants 1 and 3 hand variants 0 and 2 to runWhileActive
 * together with the activity. The offer path runs a chain of early-returning gates, then rolls
 * percentages taken from feature flags to choose among three activities. It records in preferences
 * that an offer was shown, so later runs stop at the has_seen_offer_or_subs gate.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.subscription.SubscriptionOfferActivity
import com.torlelio.superapp.app.subscription.upgrade.NextAppInfoActivity
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DataStorePreferenceManager as PrefsStore
import unnamed.PromoConfigKeys as ExtraConstants

/**
 * Instances are suspend functions of a CoroutineScope, so they can be handed directly to
 * launch-style and lifecycle helpers; invoke never reads the scope argument.
 */
class OfferDisplayCoroutine(
    private val activity: BaseActivity,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The form callers use, with the (unused) completion of a coroutine block in the middle. */
    constructor(activity: BaseActivity, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) : this(activity, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        // toInt keeps the sign, so any variant outside 0..4, negatives included, takes the offer
        // branch.
        when (variant.toInt()) {
            0 -> ScreenRecordingDetector.stateFlow.collect(OfferFlowCollector(activity, 0))

            1 -> runWhileActive(activity, OfferDisplayCoroutine(activity, 0))

            2 -> {
                // Feeds the two design flags through OfferFlagsTransform, and FlowOps.distinct
                // wraps that combined flow before OfferFlowCollector index 1 receives it.
                val flags = FlowOps.distinct(
                    CombinedFlow(
                        FeatureFlags.observe<Boolean>(DesignFlags.LIQUID_ENABLED),
                        FeatureFlags.observe<Boolean>(DesignFlags.LIQUID_PREVIEW),
                        OfferFlagsTransform(activity, null),
                        1,
                    )
                )
                flags.collect(OfferFlowCollector(activity, 1))
            }

            3 -> runWhileActive(activity, OfferDisplayCoroutine(activity, 2))

            4 -> {
                // delay is cancellable, so if the calling scope is cancelled during these three
                // seconds, no review task is built.
                delay(3000.toDuration(DurationUnit.MILLISECONDS))
                val task = ReviewPrompter()
                task.host = activity
                task.reviewManager = LazyValue(TaskFactory(task, 21))
                // launch returns as soon as the task is scheduled on BackgroundDispatcher in the
                // activity's lifecycle scope, so this branch does not wait for the review task to
                // finish.
                scopeFor(activity.lifecycle).launch(BackgroundDispatcher, block = FragmentTaskLambda(task, null, 20) as suspend CoroutineScope.() -> Unit)
            }

            else -> {
                val countryCode = activity.countryCode
                // Each of these gates returns without writing has_seen_offer_or_subs, so the
                // checks run again next time; a flag value that is not a Boolean fails the cast
                // with ClassCastException.
                if (ServiceLocator.getPremiumLicenseManager().computePremiumAccess()) return
                if (!(FeatureFlags.get(SubscriptionFlags.subscription) as Boolean)) return
                if (!(FeatureFlags.get(SubscriptionFlags.subscriptionOffer) as Boolean)) return
                if (ServiceLocator.getPremiumLicenseManager().isSubscriptionActive()) return
                if (PrefsStore.getBoolean("has_seen_offer_or_subs", false)) return

                val delayChance = (FeatureFlags.get(ExtraConstants.LAUNCH_OFFER_CHANCE) as Number).toInt()
                // random over 0..99 is uniform, so a chance of 30 passes on draws 0..29, 30 of
                // 100; a chance of 0 never passes and 100 or more always does.
                if ((0..99).random() < delayChance) {
                    val trailerUrl = FeatureFlags.get(ExtraConstants.WATCH_TRAILER_URL) as String
                    // The labelled run lets each offer branch leave with return@offer and still
                    // reach the preference write below, while a plain return skips that write.
                    run offer@{
                        if (trailerUrl.isNotEmpty()) {
                            // The flag value is parsed as a timestamp with a zone offset and
                            // counts only if it lies in the future; a parse error or a null result
                            // gives false.
                            val valid = runCatching {
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
                                    .parse(trailerUrl)?.time?.let { it > System.currentTimeMillis() } ?: false
                            }.getOrDefault(false)
                            if (valid && countryCode == "com.example.mainapp") {
                                val packageManager = activity.packageManager
                                // Counts PromoPackages entries that are installed and are not this
                                // app's own, treating NameNotFoundException from getPackageInfo as
                                // not installed.
                                val installedCount = PromoPackages.list.count { pkg ->
                                    if (activity.isOwnPackage(pkg)) false
                                    else try {
                                        packageManager.getPackageInfo(pkg, 0)
                                        true
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        false
                                    }
                                }
                                // find any installed app package
                                val upgradeManager = activity.packageManager
                                val nextAppInstalled = emptyList<String>().any { pkg ->
                                    if (activity.isOwnPackage(pkg)) false
                                    else try {
                                        upgradeManager.getPackageInfo(pkg, 0)
                                        true
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        false
                                    }
                                } || (!activity.isOwnPackage("com.example.premiumapp") && try {
                                    // This fixed package counts only when it is not this app's own
                                    // and getPackageInfo finds it.
                                    upgradeManager.getPackageInfo("com.example.premiumapp", 0)
                                    true
                                } catch (e: PackageManager.NameNotFoundException) {
                                    false
                                })
                                // 2 when an upgrade target is installed, 1 when at least two promo apps are, else 0
                                val offerIndex = when {
                                    nextAppInstalled -> 2
                                    // For example, three promo apps and no upgrade target give 1,
                                    // and a single promo app gives 0.
                                    installedCount >= 2 -> 1
                                    else -> 0
                                }
                                activity.startActivity(
                                    Intent(activity, NextAppOfferActivity::class.java)
                                        .putExtra("extra_offer_index", offerIndex)
                                )
                                return@offer
                            }
                        }

                        // The && short-circuits, so the discount roll is drawn only when
                        // CAN_USE_OFFER is stored as true.
                        val discountDelay = (FeatureFlags.get(ExtraConstants.DISCOUNT_LAUNCH_CHANCE) as Number).toInt()
                        if (PrefsStore.getBoolean("CAN_USE_OFFER", false) &&
                            (0..99).random() < discountDelay
                        ) {
                            activity.startActivity(Intent(activity, SubscriptionOfferActivity::class.java))
                            return@offer
                        }

                        // These returns leave invoke entirely, so when no screen opens the seen
                        // flag stays unset and the next run rolls again.
                        if (countryCode == "com.example.mainapp") return
                        if (!(FeatureFlags.get(ExtraConstants.SUPERAPP_ENABLED) as Boolean)) return
                        val upgradeDelay = (FeatureFlags.get(ExtraConstants.UPGRADE_OFFER_CHANCE) as Number).toInt()
                        // Third roll: a draw at or above the upgrade chance ends here; a chance of
                        // 10 passes only on draws 0..9.
                        if ((0..99).random() >= upgradeDelay) return
                        activity.startActivity(Intent(activity, NextAppInfoActivity::class.java))
                    }
                    // Reached only after one of the three activities has been started, so the flag
                    // records that an offer was actually shown.
                    PrefsStore.putBoolean("has_seen_offer_or_subs", true)
                }
            }
        }
    }
}
