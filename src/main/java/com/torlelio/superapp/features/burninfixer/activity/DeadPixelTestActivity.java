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
 * PatternPresets.b() with false, and the click handler gets byte 7.
 */
public final class DeadPixelTestActivity extends BaseActivity {
    public DatabaseBuilder binding;

    // Picks the window insets controller for the running API level
    private final ri0 getInsetsController() {
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        kb3 controller = new kb3(decorView);

        // SDK 33, for example, falls in the 30 to 34 range and gets Api30WindowInsetsController.
        // Anything below 30 gets the legacy controller.
        if (Build.VERSION.SDK_INT >= 35) {
            return new Api35WindowInsetsController(window, controller);
        } else {

            return Build.VERSION.SDK_INT >= 30 ? new Api30WindowInsetsController(window, controller) : new LegacyWindowInsetsController(window, controller);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate. onResume repeats the same two calls, so the window state
        // comes back after every pause.
        ri0 insetsController = this.getInsetsController();
        insetsController.s0();
        insetsController.Q(519);
        super.onCreate(savedInstanceState);
        DatabaseBuilder databaseBuilder = DatabaseBuilder.B(DeadPixelTestActivity.this.getLayoutInflater());
        binding = databaseBuilder;
        DeadPixelTestActivity.this.setContentView(databaseBuilder.z());
        databaseBuilder = DeadPixelTestActivity.this.binding;
        if (databaseBuilder == null) {

            d54.B("binding");
            throw null;
        }

        ((BurnInPatternView) databaseBuilder.c).c(PatternPresets.b(), false);
        DatabaseBuilder currentBinding = DeadPixelTestActivity.this.binding;
        if (currentBinding == null) {
            d54.B("binding");
            throw null;
        }

        ((BurnInPatternView) currentBinding.c).setOnClickListener(new ClickHandler(DeadPixelTestActivity.this, (byte) 7));
    }

    @Override
    public final void onPause() {
        // Calls f on the pattern view ahead of super.onPause. onResume ends with e on the same
        // view, so each pause is matched by one resume call.
        DatabaseBuilder currentBinding = DeadPixelTestActivity.this.binding;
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
        WindowManager.LayoutParams attributes = DeadPixelTestActivity.this.getWindow().getAttributes();
        // Full brightness (1.0, the top of the 0 to 1 range) applies only once setAttributes
        // receives the changed attributes.
        attributes.screenBrightness = 1.0F;
        DeadPixelTestActivity.this.getWindow().addFlags(4);
        DeadPixelTestActivity.this.getWindow().setAttributes(attributes);
        DatabaseBuilder currentBinding = DeadPixelTestActivity.this.binding;
        if (currentBinding == null) {
            d54.B("binding");
            throw null;
        }

        ((BurnInPatternView) currentBinding.c).e();
    }
}
