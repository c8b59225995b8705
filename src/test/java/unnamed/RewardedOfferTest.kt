package unnamed

import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A rewarded offer answers before any ad flow: a feature unlocked by an earlier reward is granted at once, a recent
 * decline waits out its cooldown, and a placement without an offer gets none.
 */
@RunWith(RobolectricTestRunner::class)
class RewardedOfferTest {
    @Test
    fun theOfferAnswersFromTheUnlockTheDeclineAndThePlacement() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val results = ArrayList<RewardedResult>()
        // As EqualizerFragment builds and attaches its presenter; the app's rewarded switches ask it through showRewardedAd.
        val ads = AdPresenter(6.toByte()).also { it.attach(screen.get(), AdPlacement.SOUNDWAVE_EQUALIZER) }
        RewardedUnlockState.unlockRewarded("soundwave_equalizer")
        ads.showRewardedAd(screen.get(), null) { results += it }
        RewardedUnlockState.declineRewarded("soundwave_equalizer")
        ads.showRewardedAd(screen.get(), null) { results += it }
        ads.showRewardedAd(screen.get(), AdPlacement.MAIN_HUB_HOME) { results += it }

        assertTrue(results[0] is RewardedResult.Reward)
        assertEquals(listOf(RewardedResult.Cooldown, RewardedResult.Unavailable), results.drop(1))
    }
}
