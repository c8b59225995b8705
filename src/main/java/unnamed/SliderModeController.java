/*
 * Connects a slider view to a LiquidGlassController, which it builds with an ActionDispatcher
 * naming applyMode and a starting mode of INHERIT. Mode changes received as a ModeListener are
 * passed straight to that controller. A lazily built modeState comes from a TaskRunner2 on first
 * access.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import com.torlelio.nextui.elements.RangeSlider;
import com.torlelio.nextui.elements.Slider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SliderModeController implements ModeListener {
    // Saved by ActionDispatcher kind 22 on entering glass and restored on leaving it: the tints,
    // then the halo radius (cachedColor), thumb radius (cachedSize), thumb width (cachedAlpha) and
    // track height (cachedRadius).
    public ColorStateList trackTint;
    public ColorStateList thumbTint;
    public ColorStateList tickTint;
    public int cachedColor;
    public int cachedSize;
    public int cachedAlpha;
    public int cachedRadius;
    public final TaggedWrapper sliderHost;
    public final View slider;
    public final LiquidGlassController adaptiveHelper;
    public boolean enabled;
    public final Lazy modeState;

    public SliderModeController(TaggedWrapper sliderHost, AttributeSet attrs) {
        this.sliderHost = sliderHost;
        View slider;
        // Host kind 17 gives a RangeSlider; any other kind is cast to Slider, which throws
        // ClassCastException if the target is not one.
        switch (sliderHost.getKind()) {
            case 17:
                slider = (RangeSlider) sliderHost.getTarget();
                break;
            default:
                slider = (Slider) sliderHost.getTarget();
                break;
        }
        this.slider = slider;
        adaptiveHelper = new LiquidGlassController(this.slider, attrs,
                new ActionDispatcher(1, this, SliderModeController.class, "applyMode", "applyMode(Lcom/torlelio/nextui/adaptive/EffectiveDesignMode;)V",
                0, (byte) 22), EffectiveModeEnum.INHERIT);
        enabled = true;
        TaskRunner2 initializer = new TaskRunner2(this, (byte) 28);
        // NONE means no locking: modeState is built on first access and should be read from one
        // thread only.
        modeState = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    @Override
    public final void onModeChanged(EffectiveModeEnum mode) {
        adaptiveHelper.setMode(mode);
    }
}
