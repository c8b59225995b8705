package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

import com.torlelio.superapp.R;

import unnamed.LiquidGlassHost;
import unnamed.SliderModeController;
import unnamed.TaggedWrapper;

/**
 * The app's slider: the Material Slider with liquid glass (SliderModeController gives it a glass
 * thumb and glass tracks while its GlassBackdropLayout host is in liquid mode).
 */
public final class Slider extends com.google.android.material.slider.Slider implements LiquidGlassHost {
    public final SliderModeController liquidGlass;

    public Slider(Context context) {
        this(context, null, 6, 0);
    }

    public Slider(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    /** Bit 2 of defaultsMask drops the attributes; marker is unused. */
    public Slider(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, R.attr.sliderStyle);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kind 18 tells SliderModeController and TaggedWrapper which slider type they wrap.
        this.liquidGlass = new SliderModeController(new TaggedWrapper(this, (byte) 18), attrs);
    }

    @Override
    public void setLiquidGlassEnabled(boolean enabled) {
        AdaptiveElementsKt.applyLiquidGlassState(this.liquidGlass, enabled);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        SliderModeController controller = this.liquidGlass;
        if (controller != null) {
            controller.adaptiveHelper.setAttached(true);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        SliderModeController controller = this.liquidGlass;
        if (controller != null) {
            controller.adaptiveHelper.setAttached(false);
        }
        super.onDetachedFromWindow();
    }
}
