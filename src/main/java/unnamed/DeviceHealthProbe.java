/*
 * Runs one suspendable device health check and returns an integer penalty, with the check chosen
 * by the kind byte: 0 is antivirus (18), 1 is memory pressure (9), 2 is a dead battery (6) and 3
 * is manual brightness (6). Any other kind sums scores for enabled radios and location. Each
 * invocation copies the probe through create, so context and kind are the only state carried.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.provider.Settings;
import android.util.Log;

/**
 * Computes one device health penalty score; {@link #kind} selects which check runs.
 */
public final class DeviceHealthProbe extends SuspendLambda implements Function1<Object, Object> {
        public final byte kind;
        public final Context context;

        public DeviceHealthProbe(Context context, Continuation completion, byte kind) {
            super(1, completion);
            this.kind = kind;
            this.context = context;
        }

        @Override
        public final Continuation create(Continuation completion) {
            return new DeviceHealthProbe(this.context, completion, this.kind);
        }

        @Override
        public final Object invoke(Object completion) {
            // A fresh instance is created per call and started with Unit as its resume value.
            return ((DeviceHealthProbe)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Context context = this.context;
            switch (this.kind) {
                case 0:
                    {
                        // throwOnFailure rethrows when the resume value carries a failure; every
                        // branch does this before its check.
                        ResultKt.throwOnFailure(result);
                        return DeviceHealthMonitor.hasNoAntivirus(context) ? 18 : 0;
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(result);
                        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                        // Without an ActivityManager the MemoryInfo keeps its zero defaults, so
                        // the ratio below is 0.0/0 = NaN, which fails the comparison and gives 0.
                        if (activityManager != null) {
                            activityManager.getMemoryInfo(memoryInfo);
                        }
                        long totalMem = memoryInfo.totalMem;
                        // Penalty when at least 80% of the memory is in use
                        boolean memoryPressure = (double) (totalMem - memoryInfo.availMem) / totalMem * 100.0 >= 80.0;
                        // Example: totalMem 8000 and availMem 1000 give 87.5% in use and return 9,
                        // while availMem 2000 gives 75% and returns 0.
                        return memoryPressure ? 9 : 0;
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(result);
                        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                        Integer health = null;
                        // A null receiver returns the current sticky battery intent without
                        // registering anything; a missing health extra defaults to 1.
                        Intent batteryIntent = context.registerReceiver(null, filter);
                        if (batteryIntent != null) {
                            health = batteryIntent.getIntExtra("health", 1);
                        }
                        // 1 = good, 0 = dead, 2 = anything else
                        int healthState = 2;
                        // The raw health value 2 (BATTERY_HEALTH_GOOD) maps to 1 and 4
                        // (BATTERY_HEALTH_DEAD) maps to 0. Only the dead case yields the penalty
                        // 6, so a missing intent scores 0.
                        if (health == null || health.intValue() != 2) {
                            if (health != null && health.intValue() == 4) {
                                healthState = 0;
                            }
                        } else {
                            healthState = 1;
                        }
                        return healthState == 0 ? 6 : 0;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(result);
                        boolean autoBrightness = true;
                        try {
                            // Mode 1 is automatic brightness; a manual mode or a missing setting
                            // both give the penalty 6.
                            if (Settings.System.getInt(context.getContentResolver(), "screen_brightness_mode") != 1) {
                                autoBrightness = false;
                            }
                        } catch (Settings.SettingNotFoundException e) {
                            Log.e("DeviceHealthMonitor", "isAutoBrightnessEnabled: setting not found", e);
                            autoBrightness = false;
                        }
                        return autoBrightness ? 0 : 6;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(result);
                        Integer wifiScore = DeviceHealthMonitor.isWifiEnabled(context) ? 1 : 0;
                        Integer mobileDataScore = DeviceHealthMonitor.isMobileDataEnabled(context) ? 1 : 0;
                        // The && short-circuits, so the enabled checks run only on devices that
                        // report the feature.
                        Integer bluetoothScore = context.getPackageManager().hasSystemFeature("android.hardware.bluetooth")
                                && DeviceHealthMonitor.isBluetoothEnabled(context) ? 4 : 0;
                        Integer locationScore = context.getPackageManager().hasSystemFeature("android.hardware.location")
                                && DeviceHealthMonitor.isLocationEnabled(context) ? 5 : 0;
                        int nfcScore = 4;
                        NfcAdapter nfcAdapter;
                        // getDefaultAdapter is reached only when NFC is reported, and a null or
                        // disabled adapter scores 0.
                        if (!context.getPackageManager().hasSystemFeature("android.hardware.nfc")
                                || (nfcAdapter = NfcAdapter.getDefaultAdapter(context)) == null || !nfcAdapter.isEnabled()) {
                            nfcScore = 0;
                        }
                        // The total ranges from 0 to 15; for example, with only Wi-Fi and location
                        // enabled it is 1 + 5 = 6.
                        return CollectionsKt.sumOfInt((Iterable) ArrayUtils.listOf(
                                new Integer[]{wifiScore, mobileDataScore, bluetoothScore, locationScore, nfcScore}));
                    }
            }
        }
    };
