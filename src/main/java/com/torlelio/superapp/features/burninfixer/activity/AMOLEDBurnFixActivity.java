/*
 * Shows a full-screen animated pattern. The system bars are hidden, and the BurnInPatternView is
 * given PatternPresets.defaultRainbowPatterns() with true. A ClickHandler built from this activity
 * and byte 0 becomes its click listener. Each resume hides the bars again, sets the window to full
 * brightness, keeps the screen on and starts the animation; each pause stops it.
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

public final class AMOLEDBurnFixActivity extends BaseActivity {
    /**
     * Set in onCreate. Each later use re-reads it and throws UninitializedPropertyAccessException
     * if it is still null.
     */
    public BurnInPatternBinding binding;

    // WindowInsetsControllerCompat picks the window insets controller for the running API level
    private final WindowInsetsControllerCompat getInsetsController() {
        return new WindowInsetsControllerCompat(this.getWindow(), this.getWindow().getDecorView());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The bars are hidden before super.onCreate. With BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
        // an edge swipe shows them only briefly before they hide again.
        WindowInsetsControllerCompat insetsController = this.getInsetsController();
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        super.onCreate(savedInstanceState);
        BurnInPatternBinding databaseBuilder = BurnInPatternBinding.inflate(AMOLEDBurnFixActivity.this.getLayoutInflater());
        binding = databaseBuilder;
        AMOLEDBurnFixActivity.this.setContentView(databaseBuilder.getRoot());
        // The field is read back and null-checked before each use of patternView. The throw null
        // after the Intrinsics call is never reached, because that call always throws.
        databaseBuilder = AMOLEDBurnFixActivity.this.binding;
        if (databaseBuilder == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((BurnInPatternView) databaseBuilder.patternView).setPatterns(PatternPresets.defaultRainbowPatterns(), true);
        databaseBuilder = AMOLEDBurnFixActivity.this.binding;
        if (databaseBuilder == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((BurnInPatternView) databaseBuilder.patternView).setOnClickListener(new ClickHandler(AMOLEDBurnFixActivity.this, (byte) 0));
    }

    @Override
    public final void onPause() {
        // stopAnimation is called on the pattern view before super.onPause. onResume calls startAnimation on the same view
        // last, so the two calls pair across every pause.
        BurnInPatternBinding currentBinding = AMOLEDBurnFixActivity.this.binding;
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
        // Hiding is repeated on every resume, not just at creation, so each return to the
        // foreground starts without system bars.
        WindowInsetsControllerCompat insetsController = this.getInsetsController();
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        // A screenBrightness of 1.0F is full brightness and applies to this window only. The
        // edited attributes take effect only once they are passed back through setAttributes two
        // lines below.
        WindowManager.LayoutParams attributes = AMOLEDBurnFixActivity.this.getWindow().getAttributes();
        attributes.screenBrightness = 1.0F;
        // FLAG_KEEP_SCREEN_ON keeps the display from timing out while this window is visible.
        AMOLEDBurnFixActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AMOLEDBurnFixActivity.this.getWindow().setAttributes(attributes);
        BurnInPatternBinding currentBinding = AMOLEDBurnFixActivity.this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((BurnInPatternView) currentBinding.patternView).startAnimation();
    }
}
