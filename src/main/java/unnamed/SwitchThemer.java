/*
 * Gives a Switch glass-styled track and thumb drawables. The constructor builds a
 * LiquidGlassController for the switch with an inherited starting mode, and onModeChanged passes
 * later design modes on to it. applyTheme rebuilds both drawables from the switch's current
 * checked state, so it must be called again after that state changes. It clears both tint lists
 * first, so the drawables' own colors show unchanged.
 */
package unnamed;
import androidx.core.graphics.ColorUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.torlelio.nextui.elements.Switch;

import np.NPFog;

/**
 * Styles a [Switch]'s track and thumb with glass drawables.
 */
public final class SwitchThemer implements ModeListener {
	public Drawable trackDrawable;
	public ColorStateList trackTintList;
	/**
	 * The only saved drawable read in applyTheme; its intrinsic width sizes the new thumb.
	 */
	public Drawable thumbDrawable;
	public ColorStateList thumbTintList;
	public ColorStateList savedTintList;
	public final Switch switchView;
	public final LiquidGlassController modeController;
	public boolean initialized;

	public SwitchThemer(Switch materialSwitch) {
		switchView = materialSwitch;
		modeController = new LiquidGlassController(
				materialSwitch,
				null,
				new ActionDispatcher(1, this, SwitchThemer.class, "applyMode", "applyMode(Lcom/torlelio/nextui/adaptive/EffectiveDesignMode;)V", 0, (byte) 24),
				EffectiveModeEnum.INHERIT);
		// Set only after the controller exists, so it is false while the controller is being
		// built.
		initialized = true;
	}

	/** Passes the effective design mode on to the controller. */
	@Override
	public final void onModeChanged(EffectiveModeEnum effectiveModeEnum) {
		modeController.setMode(effectiveModeEnum);
	}

	public final void applyTheme() {
		switchView.setTrackTintList(null);
		final boolean z = switchView.isChecked();
		// The checked state uses the prominent glass style.
		final GlassStyle style = z ? GlassStyle.PROMINENT : GlassStyle.REGULAR;
		// The glass capsule uses a 64 px corner radius, and the gradient overlay below matches it
		// so both layers share one outline.
		Drawable drawable = new GlassDrawable(64f, GlassMass.SMALL, CornerFamily.CAPSULE, z, style, null, 32);
		if (z) {
			final GradientDrawable gradientDrawable = new GradientDrawable();
			gradientDrawable.setShape(0);
			gradientDrawable.setCornerRadius(64f);
			final Context context = switchView.getContext();
			// Overlays the accent color at alpha 175 of 255, about 69 percent opacity, so the
			// glass stays partly visible through it.
			gradientDrawable.setColor(ColorUtils.setAlphaComponent(ThemeColors.getAccentColor(context), 175));
			drawable = new LayerDrawable(new Drawable[]{drawable, gradientDrawable});
		}
		switchView.setTrackDrawable(drawable);
		switchView.setThumbTintList(null);
		final Drawable savedThumb = this.thumbDrawable;
		// Without a saved thumb drawable, -1 is passed in place of a width.
		final CustomThumbDrawable thumb = new CustomThumbDrawable(switchView, (savedThumb != null) ? savedThumb.getIntrinsicWidth() : -1);
		// The thumb color is a color resource whose id comes from NPFog.d.
		thumb.setColor(switchView.getContext().getColor(NPFog.d(2092371566)));
		switchView.setThumbDrawable(thumb);
	}
}
