/*
 * Runs a full-screen pattern view whose animation follows the activity lifecycle. onCreate hides
 * the system bars before super.onCreate, inflates the binding, then loads patterns into the
 * BurnInPatternView and sets its click listener. onResume hides the bars again, forces full window
 * brightness, sets keep-screen-on and then starts the animation. onPause stops the animation
 * before the superclass pauses.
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
 * PatternPresets.defaultSolidPatterns() with false, and the click handler gets byte 7.
 */
public final class DeadPixelTestActivity extends BaseActivity {
    /**
     * Assigned in onCreate. Every method that touches patternView reads it back and throws if it
     * is still null.
     */
    public BurnInPatternBinding binding;

    // WindowInsetsControllerCompat picks the window insets controller for the running API level
    private final WindowInsetsControllerCompat getInsetsController() {
        return new WindowInsetsControllerCompat(this.getWindow(), this.getWindow().getDecorView());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The bars are hidden before super.onCreate so the window starts without them.
        // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE lets a swipe bring them back only temporarily.
        WindowInsetsControllerCompat insetsController = this.getInsetsController();
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        super.onCreate(savedInstanceState);
        BurnInPatternBinding databaseBuilder = BurnInPatternBinding.inflate(DeadPixelTestActivity.this.getLayoutInflater());
        binding = databaseBuilder;
        DeadPixelTestActivity.this.setContentView(databaseBuilder.getRoot());
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the following
        // throw null is never executed.
        databaseBuilder = DeadPixelTestActivity.this.binding;
        if (databaseBuilder == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((BurnInPatternView) databaseBuilder.patternView).setPatterns(PatternPresets.defaultSolidPatterns(), false);
        BurnInPatternBinding currentBinding = DeadPixelTestActivity.this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((BurnInPatternView) currentBinding.patternView).setOnClickListener(new ClickHandler(DeadPixelTestActivity.this, (byte) 7));
    }

    @Override
    public final void onPause() {
        // Calls stopAnimation on the pattern view ahead of super.onPause. onResume ends with startAnimation on the same
        // view, so each pause is matched by one resume call.
        BurnInPatternBinding currentBinding = DeadPixelTestActivity.this.binding;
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
        // The hide is repeated on each resume so the bars are gone again after every return to the
        // foreground.
        WindowInsetsControllerCompat insetsController = this.getInsetsController();
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        // Setting screenBrightness to 1.0F overrides the user's brightness at its maximum for this
        // window alone. The change takes effect only once the attributes are handed back through
        // setAttributes below.
        WindowManager.LayoutParams attributes = DeadPixelTestActivity.this.getWindow().getAttributes();
        attributes.screenBrightness = 1.0F;
        // FLAG_KEEP_SCREEN_ON stops the screen from timing out while this window is visible. Both
        // the flag and the brightness are window settings and end with the window.
        DeadPixelTestActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DeadPixelTestActivity.this.getWindow().setAttributes(attributes);
        BurnInPatternBinding currentBinding = DeadPixelTestActivity.this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((BurnInPatternView) currentBinding.patternView).startAnimation();
    }
}
