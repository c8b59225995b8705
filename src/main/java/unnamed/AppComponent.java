package unnamed;

import android.app.Activity;
import kotlin.jvm.functions.Function0;

/**
 * The app-wide component AppUtils.appComponent() hands out (written from its two callers):
 * the promotions shown at a screen's start (ActivityStartupCheck) and the live telemetry mode
 * (StartupPrefsInitializer, after it stored "telemetry"). Nothing in the tree says what either does.
 */
public final class AppComponent {
    public static final AppComponent INSTANCE = new AppComponent();

    /** The stored "telemetry" setting is written by the caller; this is the running app's copy of it. */
    public volatile String telemetryMode;

    private AppComponent() {
    }

    public Promotions promotions() {
        return Promotions.INSTANCE;
    }

    // its body stands in no file; nothing in its caller says more (it keeps the mode only).
    public void setTelemetryMode(String mode) {
        this.telemetryMode = mode;
    }

    /** The promotion a screen shows at start to users without premium access, at most once per process (ActivityStartupCheck decides). */
    public static final class Promotions {
        public static final Promotions INSTANCE = new Promotions();

        private Promotions() {
        }

        // its body stands in no file; nothing in its caller says more (no promotion screen or layout is named).
        public void show(Activity activity, Object mode, Function0 onDone) {
        }
    }
}
