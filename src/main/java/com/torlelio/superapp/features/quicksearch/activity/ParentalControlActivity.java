/*
 * Screen whose setup runs as a ParentalControlSetup coroutine bound to the activity lifecycle
 * scope, so that setup is cancelled when the activity is destroyed. When syncRequested is true at
 * destroy time, a follow-up TaskCoroutine is launched on the application-wide scope, which
 * outlives the activity.
 */
package com.torlelio.superapp.features.quicksearch.activity;
import androidx.lifecycle.LifecycleKt;

import android.os.Bundle;

import com.torlelio.superapp.app.BaseApplication;
import com.torlelio.superapp.app.base.BaseActivity;

import unnamed.PinCodeBinding;
import unnamed.ToolbarHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CoroutineLauncher;
import unnamed.FontCompat;
import unnamed.TaskCoroutine;
import unnamed.ParentalControlSetup;
import unnamed.ToolbarRenderSpec;

public final class ParentalControlActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public PinCodeBinding pinStore;
    public ToolbarHelper lockController;
    public final String sessionToken;
    public final ParentalControlActivity self;
    public ToolbarRenderSpec restrictionState;
    public boolean syncRequested;
    public boolean restricted;

    public ParentalControlActivity() {
        // Reads the static BaseApplication.instance, so the application must already be created
        // when this activity is constructed.
        BaseApplication app = BaseApplication.instance;
        this.sessionToken = FontCompat.packageNameOf(app);
        this.self = this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(this.getLifecycle()), null, null,
                new ParentalControlSetup(this), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Nothing is launched unless syncRequested was set before destruction.
        if (!this.syncRequested) {
            return;
        }
        // The activity's own scope is already cancelled by now, so the task runs on the app's.
        CoroutineLauncher.launch(BaseApplication.instance.getApplicationScope(), null, null,
                new TaskCoroutine((byte) 19), 3);
    }
}
