package com.torlelio.superapp.features.burninfixer.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.features.burninfixer.pattern.BurnInPatternView;

import unnamed.Api30WindowInsetsController;
import unnamed.Api35WindowInsetsController;
import unnamed.ClickHandler;
import unnamed.DatabaseBuilder;
import unnamed.LegacyWindowInsetsController;
import unnamed.PatternPresets;
import unnamed.d54;
import unnamed.kb3;
import unnamed.ri0;

/**
 * Full-screen pattern screen. It shares its layout, pattern view and window setup with
 * DeadPixelTestActivity and LCDGhostFixActivity. Only the preset, the boolean passed with it and
 * the ClickHandler byte differ.
 */
public final class AMOLEDBurnFixActivity extends BaseActivity {
    public DatabaseBuilder binding;

    // Picks the window insets controller for the running API level
    private final ri0 getInsetsController() {
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();

        kb3 controller = new kb3(decorView);

        // For example, API 35 and up gets Api35WindowInsetsController, API 30 to 34 gets
        // Api30WindowInsetsController, and anything older gets the legacy one.
        if (Build.VERSION.SDK_INT >= 35) {
            return new Api35WindowInsetsController(window, controller);
        } else {

            return Build.VERSION.SDK_INT >= 30 ? new Api30WindowInsetsController(window, controller) : new LegacyWindowInsetsController(window, controller);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and again in onResume, so the window state is set at
        // creation and restored after each return to the foreground.
        ri0 insetsController = this.getInsetsController();
        insetsController.s0();
        insetsController.Q(519);
        super.onCreate(savedInstanceState);
        DatabaseBuilder databaseBuilder = DatabaseBuilder.B(AMOLEDBurnFixActivity.this.getLayoutInflater());
        binding = databaseBuilder;
        AMOLEDBurnFixActivity.this.setContentView(databaseBuilder.z());
        databaseBuilder = AMOLEDBurnFixActivity.this.binding;
        if (databaseBuilder == null) {

            d54.B("binding");
            throw null;
        }

        ((BurnInPatternView) databaseBuilder.c).c(PatternPresets.a(), true);
        databaseBuilder = AMOLEDBurnFixActivity.this.binding;
        if (databaseBuilder == null) {

            d54.B("binding");
            throw null;
        }

        ((BurnInPatternView) databaseBuilder.c).setOnClickListener(new ClickHandler(AMOLEDBurnFixActivity.this, (byte) 0));
    }

    @Override
    public final void onPause() {
        // f is called on the pattern view before super.onPause. onResume calls e on the same view
        // last, so the two calls pair across every pause.
        DatabaseBuilder currentBinding = AMOLEDBurnFixActivity.this.binding;
        if (currentBinding == null) {
            d54.B("binding");
            throw null;
        }

        ((BurnInPatternView) currentBinding.c).f();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ri0 insetsController = this.getInsetsController();
        insetsController.s0();
        insetsController.Q(519);
        WindowManager.LayoutParams attributes = AMOLEDBurnFixActivity.this.getWindow().getAttributes();
        // 1.0 is the top of the brightness range. It takes effect only once the attributes are
        // passed back through setAttributes below.
        attributes.screenBrightness = 1.0F;
        AMOLEDBurnFixActivity.this.getWindow().addFlags(4);
        AMOLEDBurnFixActivity.this.getWindow().setAttributes(attributes);
        DatabaseBuilder currentBinding = AMOLEDBurnFixActivity.this.binding;
        if (currentBinding == null) {
            d54.B("binding");
            throw null;
        }

        ((BurnInPatternView) currentBinding.c).e();
    }
}
