/*
 * Packs one deferred UI or thread action into a Runnable. run() switches on kind, casts target to
 * the type that kind expects, and uses arg as its one integer input: a thread priority, adapter
 * position, icon size, view id or string resource. The Snackbar and focus kinds first check that
 * their screen, fragment or item still exists before they touch any view.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Process
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.torlelio.nextui.appearance.ThemeColorResolver
import com.torlelio.nextui.elements.CardView
import com.torlelio.superapp.R
import com.torlelio.superapp.app.subscription.SubscriptionActivity
import com.torlelio.superapp.app.subscription.SubscriptionOfferActivity
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity
import com.torlelio.superapp.features.quicksearch.browser.tools.PageMediaListView
import np.NPFog

/**
 * A target whose type does not match kind is not caught here; it fails with ClassCastException
 * only when run() executes.
 */
class ActionRunnable private constructor(val kind: Byte, val arg: Int, val target: Any): Runnable {

	constructor(target: Any, arg: Int, kind: Byte): this(kind, arg, target)
	/**
	 * Wraps a plain Runnable as kind 0, with arg used as the thread priority.
	 */
	constructor(arg: Int, target: Runnable): this(0, arg, target)

	override fun run() {
		when (kind) {
			0.toByte() -> {
				val runnable = target as Runnable
				// The priority applies to the calling thread and stays set after the wrapped
				// runnable returns.
				Process.setThreadPriority(arg)
				runnable.run()
			}
			1.toByte() -> {
				// Returns without effect when no view holder is bound at that adapter position.
				val vh = (target as ViewHolderOwner).listView.findViewHolderForAdapterPosition(arg) ?: return
				val selectedView = vh.itemView ?: return
				val ctx = selectedView.context
				val hl = ThemeColorResolver.resolveColorAttribute(ctx, R.attr.appStateSelectedOverlay)
				val foreground = ColorDrawable(hl)
				selectedView.foreground = foreground
				// Keyframes 0, 110, 110, 0 over 1400 ms rise, hold and fall back. The listener
				// receives each value along with the overlay color.
				ValueAnimator.ofInt(0, 110, 110, 0)
					.run {
						duration = 1400
						addUpdateListener(ForegroundFadeListener(foreground, hl))
						start()
					}
			}
			2.toByte() -> (target as IntCallback).call(arg)
			3.toByte() -> {
				(target as MaterialButton).iconSize = arg
			}
			4.toByte() -> {
				val act = target as NextAppOfferActivity
				// Skipped when the activity is no longer active, so no Snackbar appears on a
				// closing screen.
				if (act.isActive()) {
					val h = Snackbar.make(act.binding.coordinatorLayout, act.appContext.resolveString(arg), Snackbar.LENGTH_LONG)
					ViewUtils3.findAnchorView(act.binding.coordinatorLayout)?.let { h.setAnchorView(it) }
					h.setAnchorView(act.binding.bottomPanel)
					h.show()
				}
			}
			5.toByte() -> {
				val setup = target as SetupFragment
				val f = setup.primary as OnboardingFragment
				val c = setup.secondary as View
				// A null context means the fragment is detached, and both checks must hold before
				// focus is requested.
				if (f.context != null && c.isAttachedToWindow) {
					listOf(
						c.findViewById<CardView>(arg),
						c.findViewById<CardView>(NPFog.d(2092632317)),
						c.findViewById<CardView>(NPFog.d(2092632313))
					).firstOrNull {
						// Visibility 0 is View.VISIBLE. The first card in list order that is
						// visible, enabled and focusable gets focus, so the card with id arg wins
						// whenever it qualifies.
						it.visibility == 0 && it.isEnabled && it.isFocusable
					}
						?.requestFocus()
				}
			}
			6.toByte() -> {
				val vh = (target as PageMediaListView).findViewHolderForAdapterPosition(arg) ?: return
				vh.itemView?.requestFocus()
			}
			7.toByte() -> throw IllegalStateException("ActionRunnable kind 7 stays out of the build (ActionRunnableInternals.kt)")
			8.toByte() -> {
				val snck = target as LinearLayout
				val h = Snackbar.make(snck, snck.resources.getText(arg), Snackbar.LENGTH_SHORT)
				ViewUtils3.findAnchorView(snck)?.let { h.setAnchorView(it) }
				h.show()
			}
			9.toByte() -> {
				val act = target as SubscriptionActivity
				if (act.isUiReady()) {
					val h = Snackbar.make(act.binding.coordinatorLayout, act.appContext.resolveString(arg), Snackbar.LENGTH_LONG)
					ViewUtils3.findAnchorView(act.binding.coordinatorLayout)?.let { h.setAnchorView(it) }
					h.setAnchorView(act.binding.bottomPanel)
					h.show()
				}
			}
			10.toByte() -> {
				val act = target as SubscriptionOfferActivity
				if (act.isActive()) {
					val h = Snackbar.make(act.binding.coordinatorLayout, act.appContext.resolveString(arg), Snackbar.LENGTH_LONG)
					ViewUtils3.findAnchorView(act.binding.coordinatorLayout)?.let { h.setAnchorView(it) }
					h.setAnchorView(act.binding.bottomPanel)
					h.show()
				}
			}
			else -> {
				(target as ads_mobile_sdk.zm3).c(arg + 1)
			}
		}
	}

}
