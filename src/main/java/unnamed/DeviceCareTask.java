/*
 * Runs one of 24 small coroutine bodies, chosen by stateIndex, so that a single SuspendLambda
 * class serves many two-argument lambdas. invoke casts its two arguments and asks create for a
 * fresh instance of the same kind bound to the given Continuation. It then runs that copy's
 * invokeSuspend, which switches on the kind again to pick the work. The bodies read battery and
 * CPU figures, parse /proc/cpuinfo, read or observe settings and premium licence state, start data
 * store warm-up, write one preference, or build a cq0 value. The only field the class adds is the
 * kind byte, so a copy carries nothing else from the instance that made it.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

public final class DeviceCareTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 22 each have their own
     * branch. Any other byte, negative ones included, falls to the default branch, and create then
     * rewrites it as 23.
     */
    public final byte stateIndex;

    /**
     * Arity 2 matches Function2. The completion is null here, so this instance has no Continuation
     * until create makes a bound copy of it.
     */
    public DeviceCareTask(byte stateIndex) {
        super(2, null);
        this.stateIndex = stateIndex;
    }

    /**
     * Used by create to make a copy of a given kind tied to the caller's Continuation. create
     * always passes 2 as the arity.
     */
    public DeviceCareTask(int arity, Continuation completion, byte stateIndex) {
        super(arity, completion);
        this.stateIndex = stateIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored by every branch. Kinds 0 to 22 are copied unchanged, but
        // every other stateIndex maps to 23. A kind such as 40 therefore comes back as 23 and from
        // then on takes the default branch in invoke and invokeSuspend as well.
        switch (this.stateIndex) {
            case 0:
                return new DeviceCareTask(2, completion, (byte) 0);
            case 1:
                return new DeviceCareTask(2, completion, (byte) 1);
            case 2:
                return new DeviceCareTask(2, completion, (byte) 2);
            case 3:
                return new DeviceCareTask(2, completion, (byte) 3);
            case 4:
                return new DeviceCareTask(2, completion, (byte) 4);
            case 5:
                return new DeviceCareTask(2, completion, (byte) 5);
            case 6:
                return new DeviceCareTask(2, completion, (byte) 6);
            case 7:
                return new DeviceCareTask(2, completion, (byte) 7);
            case 8:
                return new DeviceCareTask(2, completion, (byte) 8);
            case 9:
                return new DeviceCareTask(2, completion, (byte) 9);
            case 10:
                return new DeviceCareTask(2, completion, (byte) 10);
            case 11:
                return new DeviceCareTask(2, completion, (byte) 11);
            case 12:
                return new DeviceCareTask(2, completion, (byte) 12);
            case 13:
                return new DeviceCareTask(2, completion, (byte) 13);
            case 14:
                return new DeviceCareTask(2, completion, (byte) 14);
            case 15:
                return new DeviceCareTask(2, completion, (byte) 15);
            case 16:
                return new DeviceCareTask(2, completion, (byte) 16);
            case 17:
                return new DeviceCareTask(2, completion, (byte) 17);
            case 18:
                return new DeviceCareTask(2, completion, (byte) 18);
            case 19:
                return new DeviceCareTask(2, completion, (byte) 19);
            case 20:
                return new DeviceCareTask(2, completion, (byte) 20);
            case 21:
                return new DeviceCareTask(2, completion, (byte) 21);
            case 22:
                return new DeviceCareTask(2, completion, (byte) 22);
            default:
                return new DeviceCareTask(2, completion, (byte) 23);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Most kinds cast p1 to CoroutineScope and return whatever invokeSuspend returns. A wrong
        // argument type fails with ClassCastException before the body runs.
        switch (this.stateIndex) {
            case 0:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                {
                    // Kind 10 takes a Unit argument and answers true whatever the body gives back.
                    final DeviceCareTask task = (DeviceCareTask) create((Unit) p1, (Continuation) p2);
                    task.invokeSuspend(Unit.INSTANCE);
                    return true;
                }
            case 11:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                {
                    // Kind 12 receives a FlowCollector. It runs the body for its effect and always
                    // answers Unit.
                    final DeviceCareTask create = (DeviceCareTask) create((FlowCollector) p1, (Continuation) p2);
                    create.invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Kind 13 likewise drops the body's result and answers Unit.
                    final DeviceCareTask create2 = (DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2);
                    create2.invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 14:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((DeviceCareTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                {
                    // Kind 22 answers Unit directly; invokeSuspend is not run on this path.
                    final Unit value = (Unit) p1;
                    final Continuation continuation = (Continuation) p2;
                    new DeviceCareTask(2, continuation, (byte) 22);
                    ResultKt.throwOnFailure(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default kind takes a cq0 argument, checked only by this cast. It builds
                    // its kind-23 copy directly instead of going through create.
                    final ads_mobile_sdk.cq0 message = (ads_mobile_sdk.cq0) p1;
                    final Continuation continuation2 = (Continuation) p2;
                    return new DeviceCareTask(2, continuation2, (byte) 23).invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Each branch with a body first passes o to ResultKt.throwOnFailure, which throws the held
        // exception if o is a failed Result. This way a failure surfaces before any work is done.
        switch (this.stateIndex) {
            case 0:
                ResultKt.throwOnFailure(o);
                // The battery capacity is boxed into an Integer because invokeSuspend returns
                // Object. Kind 14 does exactly the same.
                return new Integer(SystemInfoUtils.getBatteryCapacity());
            case 1:
                // Kinds 1, 4, 6, 8 and 19 have no body and throw IllegalStateException as soon as
                // they run.
                throw new IllegalStateException("moved to DeviceCareTaskBranches: no code in the tree builds this kind");
            case 2:
                ResultKt.throwOnFailure(o);
                final AppSettings appSettings = ServiceLocator.getAppSettings();
                // getClass() on the located AppSettings throws NullPointerException if the locator
                // gave null, and the flag is then read through a static call. Kinds 3, 17 and 20
                // repeat this check.
                appSettings.getClass();
                return AppSettings.isPremiumEnabled();
            case 3:
                ResultKt.throwOnFailure(o);
                final AppSettings appSettings3 = ServiceLocator.getAppSettings();
                appSettings3.getClass();
                return AppSettings.isAiModelsEnabled();
            case 4:
                throw new IllegalStateException("moved to DeviceCareTaskBranches: no code in the tree builds this kind");
            case 5:
                ResultKt.throwOnFailure(o);
                return ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
            case 6:
                throw new IllegalStateException("moved to DeviceCareTaskBranches: no code in the tree builds this kind");
            case 7:
                ResultKt.throwOnFailure(o);
                final PremiumLicenseManager premiumLicenseManager = ServiceLocator.getPremiumLicenseManager();
                // The second flag is true only when premium access computes true and the
                // subscription is active. Because && short-circuits, isSubscriptionActive is never
                // called when access is false, and the flag is then false.
                return new PremiumStatus(premiumLicenseManager.isLegacyLicenseMode(), premiumLicenseManager.computePremiumAccess() && premiumLicenseManager.isSubscriptionActive());
            case 8:
                throw new IllegalStateException("moved to DeviceCareTaskBranches: no code in the tree builds this kind");
            case 9:
                ResultKt.throwOnFailure(o);
                return ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
            case 10:
                ResultKt.throwOnFailure(o);
                return true;
            case 11:
                ResultKt.throwOnFailure(o);
                // When PerfTrace is enabled, the same reads run between two elapsedRealtimeNanos
                // calls. The second call sits in a finally block, so it runs even if a read
                // throws.
                if (PerfTrace.isEnabled()) {
                    SystemClock.elapsedRealtimeNanos();
                    try {
                        final FrequencyReading cpuFrequency = SystemStats.readCpuFrequency();
                        final int cpuUsage = SystemStats.getCpuUsagePercent();
                        // Reads happen in the order frequency, usage, temperature, even though
                        // temperature is the first constructor argument. The frequency pair fills
                        // the second and third arguments.
                        return new CpuInfo(SystemStats.getCpuTemperature(), cpuFrequency.first, cpuFrequency.second, cpuUsage);
                    } finally {
                        SystemClock.elapsedRealtimeNanos();
                    }
                }
                final FrequencyReading cpuFrequency2 = SystemStats.readCpuFrequency();
                final int cpuUsage2 = SystemStats.getCpuUsagePercent();
                return new CpuInfo(SystemStats.getCpuTemperature(), cpuFrequency2.first, cpuFrequency2.second, cpuUsage2);
            case 12:
                ResultKt.throwOnFailure(o);
                // Warm-up starts only while DataStoreManager.warmUpStarted is false. Once that
                // flag is true, kind 12 just returns Unit.
                if (!DataStoreManager.warmUpStarted) {
                    DataStoreManager.INSTANCE.getClass();
                    DataStoreManager.startWarmUp();
                }
                return Unit.INSTANCE;
            case 13:
                ResultKt.throwOnFailure(o);
                // Kind 13 always stores false under this key; it never sets the value to true.
                DataStorePreferenceManager.INSTANCE.putBoolean("devicecare_enable_biometric", false);
                return Unit.INSTANCE;
            case 14:
                ResultKt.throwOnFailure(o);
                return new Integer(SystemInfoUtils.getBatteryCapacity());
            case 15:
                ResultKt.throwOnFailure(o);
                // Map from trimmed key to trimmed value. When a key repeats, the later line
                // overwrites the earlier one, so the last "Hardware" line wins.
                final HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
                // try-with-resources closes the Scanner. If the file cannot be opened, the
                // FileNotFoundException is swallowed and the map stays empty.
                try (final Scanner scanner = new Scanner(new File("/proc/cpuinfo"))) {
                    while (scanner.hasNextLine()) {
                        final String nextLine = scanner.nextLine();
                        nextLine.getClass();
                        // Each line is split on ": " with a limit argument of 6. Only results with
                        // more than one part are stored, and parts after the second are ignored.
                        final List<String> split = StringUtils.split(nextLine, new String[] { ": " }, 6);
                        if (split.size() > 1) {
                            // Trim characters up to ' ' from both ends of the key
                            final String rawKey = split.get(0);
                            int keyEnd = rawKey.length() - 1;
                            int keyStart = 0;
                            boolean keyStartFound = false;
                            // In the first phase keyStart moves right past characters with code 32
                            // or less (spaces, tabs, control characters). After the first
                            // non-blank character is found, the second phase moves keyEnd left
                            // past blanks and stops at the first non-blank one.
                            while (keyStart <= keyEnd) {
                                final boolean blank = Intrinsics.compare(rawKey.charAt(keyStartFound ? keyEnd : keyStart), 32) <= 0;
                                if (!keyStartFound) {
                                    if (!blank) {
                                        keyStartFound = true;
                                    }
                                    else {
                                        keyStart++;
                                    }
                                    continue;
                                }
                                if (!blank) {
                                    break;
                                }
                                keyEnd--;
                            }
                            // keyEnd is an inclusive index until here; adding one makes it an
                            // exclusive end for subSequence. For an all-blank key of length 2,
                            // keyStart climbs to 2 and keyEnd goes from 1 to 2, which gives the
                            // empty string.
                            keyEnd++;
                            final String key = rawKey.subSequence(keyStart, keyEnd).toString();
                            // Same trimming for the value
                            final String rawValue = split.get(1);
                            int valueEnd = rawValue.length() - 1;
                            int valueStart = 0;
                            boolean valueStartFound = false;
                            // Same two-phase scan as for the key. An empty raw value skips the
                            // loop, and valueEnd becomes 0, so the stored value is "".
                            while (valueStart <= valueEnd) {
                                final boolean blank = Intrinsics.compare(rawValue.charAt(valueStartFound ? valueEnd : valueStart), 32) <= 0;
                                if (!valueStartFound) {
                                    if (!blank) {
                                        valueStartFound = true;
                                    }
                                    else {
                                        valueStart++;
                                    }
                                    continue;
                                }
                                if (!blank) {
                                    break;
                                }
                                valueEnd--;
                            }
                            valueEnd++;
                            // For the line "Hardware\t: abc", the split gives "Hardware\t" and
                            // "abc". Trimming then stores key "Hardware" with value "abc".
                            hashMap.put(key, rawValue.subSequence(valueStart, valueEnd).toString());
                        }
                    }
                }
                catch (FileNotFoundException ex) {}
                // Returns the Hardware value as a String, or null when the file is missing or has
                // no such line.
                return hashMap.get("Hardware");
            case 16:
                ResultKt.throwOnFailure(o);
                if (PerfTrace.isEnabled()) {
                    SystemClock.elapsedRealtimeNanos();
                    try {
                        // Kind 16 returns only the CPU usage percent, with the same optional
                        // timing bracket as kind 11.
                        return new Integer(SystemStats.getCpuUsagePercent());
                    } finally {
                        SystemClock.elapsedRealtimeNanos();
                    }
                }
                return new Integer(SystemStats.getCpuUsagePercent());
            case 17:
                ResultKt.throwOnFailure(o);
                final AppSettings appSettings7 = ServiceLocator.getAppSettings();
                appSettings7.getClass();
                // Kinds 17 and 20 both return observeAccountState after the same null check. Kinds
                // 18 and 21 both return observePremiumAccess from the licence manager.
                return AppSettings.observeAccountState();
            case 18:
                ResultKt.throwOnFailure(o);
                return ServiceLocator.getPremiumLicenseManager().observePremiumAccess();
            case 19:
                throw new IllegalStateException("moved to DeviceCareTaskBranches: no code in the tree builds this kind");
            case 20:
                ResultKt.throwOnFailure(o);
                final AppSettings appSettings9 = ServiceLocator.getAppSettings();
                appSettings9.getClass();
                return AppSettings.observeAccountState();
            case 21:
                ResultKt.throwOnFailure(o);
                return ServiceLocator.getPremiumLicenseManager().observePremiumAccess();
            case 22:
                ResultKt.throwOnFailure(o);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(o);
                final ads_mobile_sdk.au0 builder = ads_mobile_sdk.cq0.v();
                builder.getClass();
                builder.b();
                final ads_mobile_sdk.cq0 message = (ads_mobile_sdk.cq0) builder.b;
                // The value read through cq0.b is combined with 4 by bitwise or before it goes to
                // cq0.m, so 1 becomes 5 and 4 stays 4. The built result is then cast to cq0 and
                // returned.
                ads_mobile_sdk.cq0.m(message, ads_mobile_sdk.cq0.b(message) | 4);
                ads_mobile_sdk.cq0.o(message);
                return (ads_mobile_sdk.cq0) builder.a();
        }
    }
}
