package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar
import com.torlelio.superapp.R
import com.torlelio.superapp.features.mainhub.MainActivity
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import com.torlelio.superapp.features.quicksearch.activity.ParentalControlActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import np.NPFog

/**
 * The parental control screen's OK button (ClickHandler3 kind 16 launches it on the activity's
 * scope): the body R8 merged into CoroutineBody as its kind 7, split out here so the PIN screen
 * does not reach the ads SDK bodies merged beside it. Nothing in it suspends, so the block runs
 * to its end when started.
 *
 * Setup mode (the screen is not restricted): the typed PIN is stored, the keyboard hidden, the
 * parental login switched on and the screen closed. Verify mode: the typed PIN is compared with the
 * stored one ("1234" when none was stored); a wrong PIN shakes the field, clears it and shows a
 * snackbar; a right one hides the keyboard, keeps the parental login on and opens MainActivity
 * when the screen was started from the app's own package, else the quick search screen.
 */
class ParentalPinCheck(
    private val screen: ParentalControlActivity,
    private val imm: InputMethodManager
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val pinInput = screen.pinStore.pinInput
        val pin = pinInput.text.toString()
        if (!screen.restricted) {
            imm.hideSoftInputFromWindow(pinInput.windowToken, 0)
            DataStorePreferenceManager.putString(PIN_KEY, pin)
            AppSettings.setParentalLogin(true)
            screen.finish()
            return Unit
        }
        if (pin != DataStorePreferenceManager.getString(PIN_KEY, DEFAULT_PIN)) {
            shake(pinInput)
            pinInput.setText("")
            val coordinator = screen.pinStore.coordinator
            val snackbar = Snackbar.make(screen.self, coordinator, screen.getString(NPFog.d(2091192242)), Snackbar.LENGTH_SHORT)
            val anchor = ViewUtils3.findAnchorView(coordinator)
            if (anchor != null) {
                snackbar.setAnchorView(anchor)
            }
            snackbar.setAnchorView(pinInput)
            snackbar.show()
            return Unit
        }
        imm.hideSoftInputFromWindow(pinInput.windowToken, 0)
        AppSettings.setParentalLogin(true)
        val next = if (screen.sessionToken == "com.torlelio.superapp") MainActivity::class.java else QuickSearchActivity::class.java
        screen.startActivity(Intent(screen.self, next))
        screen.finish()
        return Unit
    }

    /** A 420 ms sideways shake of [pinView], 16dp at its widest; haptics run except on a TV. */
    private fun shake(pinView: View) {
        val isTelevision = try {
            pinView.resources.getBoolean(R.bool.nextui_television)
        } catch (e: Throwable) {
            false
        }
        if (!isTelevision) {
            HapticFeedbackHelper.performHaptic(pinView, MaterialComponentType.DESTRUCTIVE_ACTION)
        }
        val offset = pinView.resources.displayMetrics.density * 16.0f
        val frames = SHAKE.map { (fraction, factor) -> Keyframe.ofFloat(fraction, factor * offset) }.toTypedArray()
        val animator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, *frames))
        animator.setDuration(420L)
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { pinView.translationX = it.animatedValue as Float }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                pinView.translationX = 0f
            }
        })
        animator.start()
    }

    companion object {
        const val PIN_KEY = "parental_pin_code"
        const val DEFAULT_PIN = "1234"

        /** Keyframes of the shake: (fraction of the run, share of the full offset). */
        val SHAKE = listOf(
            0f to 0f, 0.15f to -1f, 0.3f to 1f, 0.45f to -0.75f, 0.6f to 0.75f, 0.75f to -0.4f, 0.9f to 0.4f, 1f to 0f
        )
    }
}
