package unnamed;

import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import com.torlelio.nextui.elements.RangeSlider;
import com.torlelio.nextui.elements.Slider;

/**
 * Applies adaptive design modes to the Slider or RangeSlider wrapped in sliderHost.
 */
public final class SliderModeController implements ModeListener {
    public ColorStateList trackTint;
    public ColorStateList thumbTint;
    public ColorStateList haloTint;
    public int trackHeight;
    public int thumbRadius;
    public int haloRadius;
    public int thumbElevation;
    public final TaggedWrapper sliderHost;
    public final View slider;
    public final LiquidGlassController adaptiveHelper;
    public boolean enabled;
    public final LazyValue modeState;

    public SliderModeController(TaggedWrapper sliderHost, AttributeSet attrs) {
        this.sliderHost = sliderHost;
        View slider;
        // Tag 17 means a RangeSlider. Any other tag is cast to Slider, so a value of the wrong
        // type throws ClassCastException.
        switch (sliderHost.tag) {
            case 17:
                slider = (RangeSlider) sliderHost.value;
                break;
            default:
                slider = (Slider) sliderHost.value;
                break;
        }
        this.slider = slider;
        // The helper calls applyMode back with each effective mode, starting from INHERIT.
        adaptiveHelper = new LiquidGlassController(this.slider, attrs,
                new ActionDispatcher(1, this, SliderModeController.class, "applyMode", "applyMode(Lcom/torlelio/nextui/adaptive/EffectiveDesignMode;)V",
                0, (byte) 22), EffectiveModeEnum.INHERIT);
        enabled = true;
        DispatchingLambda initializer = new DispatchingLambda(this, (byte) 28);
        // modeState is built on first use, not in this constructor.
        modeState = LazyFactory.lazy(LazyMode.NONE, initializer);
    }

    @Override
    public final void onModeChanged(EffectiveModeEnum mode) {
        adaptiveHelper.setMode(mode);
    }
}
