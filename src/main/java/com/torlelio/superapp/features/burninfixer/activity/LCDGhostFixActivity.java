/*
 * Drives a full-screen pattern view tied to the activity lifecycle. Creation hides the system bars
 * before super.onCreate, inflates the binding, loads the patterns and sets a click listener on the
 * view. Every resume re-hides the bars, raises window brightness to its maximum and keeps the
 * screen on before starting the animation; every pause stops the animation first.
 */
package com.torlelio.superapp.features.burninfixer.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.features.burninfixer.pattern.BurnInPatternView;

import unnamed.ClickHandler;
import unnamed.BurnInPatternBinding;
import unnamed.PatternPresets;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same layout and window setup as AMOLEDBurnFixActivity. Here the pattern view gets
 * PatternPresets.defaultStaticPatterns() with true, and the click handler gets byte 15.
 */
public final class LCDGhostFixActivity extends BaseActivity {
    /**
     * Filled in onCreate. Later accesses null-check it and throw
     * UninitializedPropertyAccessException when it was never set.
     */
    public BurnInPatternBinding binding;

    // WindowInsetsControllerCompat picks the window insets controller for the running API level
    private final WindowInsetsControllerCompat getInsetsController() {
        return new WindowInsetsControllerCompat(this.getWindow(), this.getWindow().getDecorView());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The system bars are hidden ahead of super.onCreate. With
        // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, an edge swipe reveals them only for a moment.
        WindowInsetsControllerCompat insetsController = this.getInsetsController();
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        super.onCreate(savedInstanceState);
        BurnInPatternBinding databaseBuilder = BurnInPatternBinding.inflate(LCDGhostFixActivity.this.getLayoutInflater());
        binding = databaseBuilder;
        LCDGhostFixActivity.this.setContentView(databaseBuilder.getRoot());
        // The binding is re-read and checked before each patternView call. The throw null after
        // the Intrinsics call cannot be reached, since that call always throws.
        databaseBuilder = LCDGhostFixActivity.this.binding;
        if (databaseBuilder == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((BurnInPatternView) databaseBuilder.patternView).setPatterns(PatternPresets.defaultStaticPatterns(), true);
        databaseBuilder = LCDGhostFixActivity.this.binding;
        if (databaseBuilder == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((BurnInPatternView) databaseBuilder.patternView).setOnClickListener(new ClickHandler(LCDGhostFixActivity.this, (byte) 15));
    }

    @Override
    public final void onPause() {
        // stopAnimation on the pattern view comes before super.onPause. onResume calls startAnimation on that view last,
        // keeping the two paired.
        BurnInPatternBinding currentBinding = LCDGhostFixActivity.this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((BurnInPatternView) currentBinding.patternView).stopAnimation();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hiding runs again on each resume, so the bars are removed on every return to the
        // foreground and not only at creation.
        WindowInsetsControllerCompat insetsController = this.getInsetsController();
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        // A brightness of 1.0F is the maximum and affects only this window. The attributes must be
        // passed back through setAttributes before the new value applies.
        WindowManager.LayoutParams attributes = LCDGhostFixActivity.this.getWindow().getAttributes();
        attributes.screenBrightness = 1.0F;
        // FLAG_KEEP_SCREEN_ON keeps the display awake while this window is showing, so the pattern
        // is not cut off by the screen timeout.
        LCDGhostFixActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        LCDGhostFixActivity.this.getWindow().setAttributes(attributes);
        BurnInPatternBinding currentBinding = LCDGhostFixActivity.this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((BurnInPatternView) currentBinding.patternView).startAnimation();
    }
}
