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
 * Same layout and window setup as AMOLEDBurnFixActivity. Here the pattern view gets
 * PatternPresets.f() with true, and the click handler gets byte 15.
 */
public final class LCDGhostFixActivity extends BaseActivity {
    public DatabaseBuilder binding;

    // Picks the window insets controller for the running API level
    private final ri0 getInsetsController() {
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        kb3 controller = new kb3(decorView);

        // As an example, API 34 gets Api30WindowInsetsController, API 35 or later the Api35 one,
        // and below 30 the legacy controller.
        if (Build.VERSION.SDK_INT >= 35) {
            return new Api35WindowInsetsController(window, controller);
        } else {

            return Build.VERSION.SDK_INT >= 30 ? new Api30WindowInsetsController(window, controller) : new LegacyWindowInsetsController(window, controller);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and repeated in onResume, so the window state is restored
        // each time the screen returns.
        ri0 insetsController = this.getInsetsController();
        insetsController.s0();
        insetsController.Q(519);
        super.onCreate(savedInstanceState);
        DatabaseBuilder databaseBuilder = DatabaseBuilder.B(LCDGhostFixActivity.this.getLayoutInflater());
        binding = databaseBuilder;
        LCDGhostFixActivity.this.setContentView(databaseBuilder.z());
        databaseBuilder = LCDGhostFixActivity.this.binding;
        if (databaseBuilder == null) {

            d54.B("binding");
            throw null;
        }

        ((BurnInPatternView) databaseBuilder.c).c(PatternPresets.f(), true);
        databaseBuilder = LCDGhostFixActivity.this.binding;
        if (databaseBuilder == null) {

            d54.B("binding");
            throw null;
        }

        ((BurnInPatternView) databaseBuilder.c).setOnClickListener(new ClickHandler(LCDGhostFixActivity.this, (byte) 15));
    }

    @Override
    public final void onPause() {
        // f on the pattern view comes before super.onPause. onResume calls e on that view last,
        // keeping the two paired.
        DatabaseBuilder currentBinding = LCDGhostFixActivity.this.binding;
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
        WindowManager.LayoutParams attributes = LCDGhostFixActivity.this.getWindow().getAttributes();
        // 1.0 is maximum brightness. The value applies only after setAttributes is called with
        // these attributes.
        attributes.screenBrightness = 1.0F;
        LCDGhostFixActivity.this.getWindow().addFlags(4);
        LCDGhostFixActivity.this.getWindow().setAttributes(attributes);
        DatabaseBuilder currentBinding = LCDGhostFixActivity.this.binding;
        if (currentBinding == null) {
            d54.B("binding");
            throw null;
        }

        ((BurnInPatternView) currentBinding.c).e();
    }
}
