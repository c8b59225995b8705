/*
 * A Material switch that plays a haptic effect at the start of each touch and keeps a SwitchThemer
 * helper in step with window attachment and checked state. Every constructor funnels into the
 * three-argument one, which creates the helper only after the superclass constructor has returned.
 * The helper is re-themed on checked-state changes only while its mode controller reports
 * LIQUID_GLASS.
 */
package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.materialswitch.MaterialSwitch;
import unnamed.ButtonStyle;
import unnamed.HapticFeedbackHelper;
import unnamed.LiquidGlassHost;
import unnamed.MaterialComponentType;
import unnamed.SwitchThemer;

public final class Switch extends MaterialSwitch implements LiquidGlassHost {
    /**
     * Null until the last step of the constructor, so each override checks it before use.
     */
    public final SwitchThemer liquidGlassHelper;

    public Switch(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public void setLiquidGlassEnabled(boolean enabled) {
        AdaptiveElementsKt.applyLiquidGlassState(this.liquidGlassHelper, enabled);
    }

    public Switch(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    /**
     * Bit 2 of defaultsMask discards the attribute set. The one-argument constructor passes 6 (bit
     * set), so it builds with no attributes; the two-argument constructor passes 4 (bit clear), so
     * it keeps them.
     */
    public Switch(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, com.torlelio.superapp.R.attr.materialSwitchStyle);
    }

    public Switch(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.liquidGlassHelper = new SwitchThemer(this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        SwitchThemer switchThemer = this.liquidGlassHelper;
        if (switchThemer != null) {
            switchThemer.modeController.setAttached(true);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        SwitchThemer switchThemer = this.liquidGlassHelper;
        if (switchThemer != null) {
            switchThemer.modeController.setAttached(false);
        }
        // The helper is marked detached before the superclass tears down its window state.
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // On a television, touches skip the haptic effect.
        if (AdaptiveElementsKt.isTelevision(this)) {
            return super.onTouchEvent(motionEvent);
        }
        // Action 0 is ACTION_DOWN, so the haptic plays once per gesture, at the press.
        if (motionEvent.getActionMasked() == 0) {
            HapticFeedbackHelper.performHaptic(this, MaterialComponentType.TOGGLE_SWITCH);
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // The helper is still null while the superclass constructor runs.
        SwitchThemer switchThemer = this.liquidGlassHelper;
        if (switchThemer != null && switchThemer.modeController.state == ButtonStyle.LIQUID_GLASS) {
            switchThemer.applyTheme();
        }
    }
}
