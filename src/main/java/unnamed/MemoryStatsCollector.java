/*
 * Packs several small device queries into one coroutine body type, with stateIndex choosing which
 * runs: ads setup, a sample of memory, storage and CPU readings, a memory reading with usage
 * percent, an OpenGL ES capability test, cache configuration or presence, the bare usage percent,
 * or the external volume list. create copies the kind and Context onto a new continuation, invoke
 * runs that copy's invokeSuspend, and collect runs this instance's body directly. No body passes a
 * continuation on, so each kind finishes within one invokeSuspend call. Kinds with no body there,
 * such as 1 and 12, throw IllegalStateException.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.SystemClock;

import java.util.ArrayList;

public final class MemoryStatsCollector extends SuspendLambda
    implements Function2<Object, Object, Object>
{    public final byte stateIndex;
/**
 * Every kind reads this Context, and create copies it unchanged into each new instance;
 * stateIndex, declared just above, is fixed at construction and selects the branch.
 */
public final Context context;
    /**
     * Arity 2 matches Function2; the continuation may be null, as the single-argument constructor
     * passes.
     */
    public MemoryStatsCollector(Context context1, Continuation continuation, byte byte0)
    {
        super(2, continuation);
        stateIndex = byte0;
context=context1;
    }

    /** The Device Care memory reading (kind 6), for MemoryFragment. */
    public MemoryStatsCollector(Context context1) { this(context1, null, (byte) 6); }

    /**
     * Runs the body synchronously with Unit as the resume value. The cast fits kind 6 only; that
     * kind returns null when no ActivityManager is found, and kinds that return other types throw
     * ClassCastException here.
     */
    public final MemoryInfo collect() { return (MemoryInfo) invokeSuspend(Unit.INSTANCE); }

    /**
     * obj is ignored and the copy keeps this kind, so kind 6 yields a fresh kind-6 instance bound
     * to the given continuation; any value outside 0 to 11 becomes 12, which invokeSuspend
     * rejects.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        byte byte0= stateIndex;
        Context context1= context;
        switch(byte0)
        {
            case 0:
            continuation=new MemoryStatsCollector(context1, continuation, (byte)0);
            break;
            case 1:
            continuation=new MemoryStatsCollector(context1,continuation,(byte)1);
            break;
            case 2:
            return new MemoryStatsCollector(context1,continuation,(byte)2);
            case 3:
            return new MemoryStatsCollector(context1,continuation,(byte)3);
            case 4:
            return new MemoryStatsCollector(context1, continuation,(byte) 4);
            case 5:
            return new MemoryStatsCollector(context1, continuation,(byte) 5);
            case 6:
            return new MemoryStatsCollector(context1,continuation,(byte)6);
            case 7:
            return new MemoryStatsCollector(context1, continuation,(byte) 7);
            case 8:
            return new MemoryStatsCollector(context1, continuation,(byte)8);
            case 9:
            return new MemoryStatsCollector(context1, continuation,(byte)9);
            case 10:
            return new MemoryStatsCollector(context1, continuation,(byte)10);
            case 11:
            return new MemoryStatsCollector(context1, continuation,(byte) 11);
            default:
            return new MemoryStatsCollector(context, continuation, (byte) 12);
        }
        return continuation;
    }

    /**
     * Kinds 0 and 1 run the copy for its effect and return Unit, and every other kind returns what
     * the copy's body produces; kind 1 still throws, since invokeSuspend has no branch for it.
     */
    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        byte byte0= stateIndex;
        switch(byte0)
        {
            case 0:
            ((MemoryStatsCollector)this.create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
            case 1:
            ((MemoryStatsCollector)this.create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
            case 2:
            return ((MemoryStatsCollector)this.create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
            case 3:
            return ((MemoryStatsCollector)this.create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
            case 4:
            return ((MemoryStatsCollector)this.create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
            case 5:
            return ((MemoryStatsCollector)this.create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
            case 6:
            return ((MemoryStatsCollector)this.create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
            case 7:
            return ((MemoryStatsCollector)this.create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
            case 8:
            return ((MemoryStatsCollector)this.create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
            case 9:
            return ((MemoryStatsCollector)this.create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
            case 10:
            return ((MemoryStatsCollector)this.create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
            case 11:
            return ((MemoryStatsCollector)this.create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
            default:
            return ((MemoryStatsCollector)this.create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each branch first calls ResultKt.throwOnFailure, so a failed resume value is rethrown before
     * any query runs.
     */
    @Override
    public final Object invokeSuspend(Object obj)
    {
        Long long1 = null;
        Unit unit = Unit.INSTANCE;
        byte byte0= stateIndex;
        Context context1=context;
        Object result = null;
        switch(byte0)
        {
            case 0:
        ResultKt.throwOnFailure(obj);
        // Kind 0 only triggers ads initialisation and yields Unit.
        AdsInitializer.initializeAds(context1);
        return unit;
            case 2:
        ResultKt.throwOnFailure(obj);
        // Both arms compute the same sample; the traced arm brackets the work with clock reads,
        // the second in finally so it runs even if the work throws.
        if (!PerfTrace.isEnabled())
        {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            // The lookup is type-checked, so a missing or unexpected service leaves manager null
            // and the branch returns null.
            Object service = context1.getSystemService("activity");
            ActivityManager manager = null;
            if (service instanceof ActivityManager)
                manager = (ActivityManager)service;
            if (manager != null)
            {
                manager.getMemoryInfo(info);
                // Two scans take the first primary and the first non-primary volume; with an empty
                // list, or no volume of one kind, that size is passed as null.
                ArrayList volumes = StorageUtils.getExternalStorageVolumes(context1);
                VolumeInfo primaryVolume = null;
                int size = volumes.size();
                for (int j = 0; j < size; j++)
                {
                    VolumeInfo volume = (VolumeInfo)volumes.get(j);
                    if (volume.primary)
                    {
                        primaryVolume = volume;
                        break;
                    }
                }
                VolumeInfo otherVolume = null;
                int size1 = volumes.size();
                for (int j = 0; j < size1; j++)
                {
                    VolumeInfo volume = (VolumeInfo)volumes.get(j);
                    if (!volume.primary)
                    {
                        otherVolume = volume;
                        break;
                    }
                }
                // frequency.first and frequency.second go into the sample by position, after total
                // memory and the two volume sizes and before the CPU temperature.
                FrequencyReading frequency = SystemStats.readCpuFrequency();
                long l = info.totalMem;
                Long primarySize = primaryVolume != null ? new Long(primaryVolume.sizeBytes) : null;
                Long otherSize = otherVolume != null ? new Long(otherVolume.sizeBytes) : null;
                return new DynamicInfoSample(l, primarySize, otherSize, frequency.first, frequency.second, SystemStats.getCpuTemperature());
            }
        }
        else
        {
            SystemClock.elapsedRealtimeNanos();
            try
            {
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                Object service = context1.getSystemService("activity");
                ActivityManager manager = null;
                if (service instanceof ActivityManager)
                    manager = (ActivityManager)service;
                if (manager != null)
                {
                    manager.getMemoryInfo(info);
                    ArrayList volumes = StorageUtils.getExternalStorageVolumes(context1);
                    VolumeInfo primaryVolume = null;
                    int size = volumes.size();
                    for (int j = 0; j < size; j++)
                    {
                        VolumeInfo volume = (VolumeInfo)volumes.get(j);
                        if (volume.primary)
                        {
                            primaryVolume = volume;
                            break;
                        }
                    }
                    VolumeInfo otherVolume = null;
                    int size1 = volumes.size();
                    for (int j = 0; j < size1; j++)
                    {
                        VolumeInfo volume = (VolumeInfo)volumes.get(j);
                        if (!volume.primary)
                        {
                            otherVolume = volume;
                            break;
                        }
                    }
                    FrequencyReading frequency = SystemStats.readCpuFrequency();
                    long l = info.totalMem;
                    Long primarySize = primaryVolume != null ? new Long(primaryVolume.sizeBytes) : null;
                    Long otherSize = otherVolume != null ? new Long(otherVolume.sizeBytes) : null;
                    result = new DynamicInfoSample(l, primarySize, otherSize, frequency.first, frequency.second, SystemStats.getCpuTemperature());
                }
            }
            finally
            {
                SystemClock.elapsedRealtimeNanos();
            }
        }
        // Still null if no ActivityManager was found.
        return result;
        // Kind 6 reads memory twice: used bytes come from the first reading and the percentage
        // from the second.
        case 6:
        ResultKt.throwOnFailure(obj);
        if (!PerfTrace.isEnabled())
        {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            Object service = context1.getSystemService("activity");
            ActivityManager manager = null;
            if (service instanceof ActivityManager)
                manager = (ActivityManager)service;
            if (manager != null)
            {
                manager.getMemoryInfo(info);
                long l = info.totalMem;
                // Used bytes are total minus available; for example 8,000,000,000 total and
                // 2,000,000,000 available give 6,000,000,000.
                long l4 = l - info.availMem;
                ActivityManager.MemoryInfo info1 = new ActivityManager.MemoryInfo();
                Object service1 = context1.getSystemService("activity");
                // Unlike the first lookup, this one is unchecked: a null service throws
                // NullPointerException and a non-ActivityManager throws ClassCastException.
                service1.getClass();
                ((ActivityManager)service1).getMemoryInfo(info1);
                // With the numbers above, 6e9 / 8e9 * 100 = 75.0, stored as 75; a zero total gives
                // NaN or negative infinity, which the int cast and clamp both turn into 0.
                long totalMem1 = info1.totalMem;
                // Share of memory in use, clamped to 0..100
                int percent = MathUtils.coerceIn((int)((double)(totalMem1 - info1.availMem) / totalMem1 * 100.0), 0, 100);
                result = new MemoryInfo(percent, l, l4);
            }
        }
        else
        {
            SystemClock.elapsedRealtimeNanos();
            try
            {
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                Object service = context1.getSystemService("activity");
                ActivityManager manager = null;
                if (service instanceof ActivityManager)
                    manager = (ActivityManager)service;
                if (manager != null)
                {
                    manager.getMemoryInfo(info);
                    long l = info.totalMem;
                    long l4 = l - info.availMem;
                    ActivityManager.MemoryInfo info1 = new ActivityManager.MemoryInfo();
                    Object service1 = context1.getSystemService("activity");
                    service1.getClass();
                    ((ActivityManager)service1).getMemoryInfo(info1);
                    long totalMem1 = info1.totalMem;
                    int percent = MathUtils.coerceIn((int)((double)(totalMem1 - info1.availMem) / totalMem1 * 100.0), 0, 100);
                    result = new MemoryInfo(percent, l, l4);
                }
            }
            finally
            {
                SystemClock.elapsedRealtimeNanos();
            }
        }
        return result;
        // Kind 3 returns a boxed Boolean; a missing ActivityManager or configuration leaves the
        // version at 0, so the answer is false.
        case 3:
        {
        ResultKt.throwOnFailure(obj);
        ActivityManager manager = context1.getSystemService(ActivityManager.class);
        int i = 0;
        if (manager != null)
        {
            ConfigurationInfo configurationinfo = manager.getDeviceConfigurationInfo();
            if (configurationinfo != null)
                i = configurationinfo.reqGlEsVersion;
        }
        // OpenGL ES 2.0 or newer
        return i >= 0x20000;
        }
        // Kinds 4, 7 and 8 all return createCacheConfig for the same context.
        case 4:
        ResultKt.throwOnFailure(obj);
        return CacheHelper.createCacheConfig(context1);
        case 5:
        {
        // Kind 5 returns only the usage percentage, computed as in kind 6 but from one reading.
        ResultKt.throwOnFailure(obj);
        Integer integer;
        if (!PerfTrace.isEnabled())
        {
            context1.getClass();
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            Object service = context1.getSystemService("activity");
            // getClass() makes a missing activity service throw NullPointerException instead of
            // yielding null as kind 2 does.
            service.getClass();
            ((ActivityManager)service).getMemoryInfo(info);
            long totalMem = info.totalMem;
            integer = new Integer(MathUtils.coerceIn((int)((double)(totalMem - info.availMem) / totalMem * 100.0), 0, 100));
        }
        else
        {
            SystemClock.elapsedRealtimeNanos();
            try
            {
                context1.getClass();
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                Object service = context1.getSystemService("activity");
                service.getClass();
                ((ActivityManager)service).getMemoryInfo(info);
                long totalMem = info.totalMem;
                integer = new Integer(MathUtils.coerceIn((int)((double)(totalMem - info.availMem) / totalMem * 100.0), 0, 100));
            }
            finally
            {
                SystemClock.elapsedRealtimeNanos();
            }
        }
        return integer;
        }
        case 7:
        ResultKt.throwOnFailure(obj);
        return CacheHelper.createCacheConfig(context1);
        case 8:
        ResultKt.throwOnFailure(obj);
        return CacheHelper.createCacheConfig(context1);
        // Kinds 9 and 10 report whether computeCacheSize is positive; a size of 0 or below gives
        // false.
        case 9:
        ResultKt.throwOnFailure(obj);
        return CacheHelper.computeCacheSize(context1) > 0L;
        case 10:
        ResultKt.throwOnFailure(obj);
        return CacheHelper.computeCacheSize(context1) > 0L;
        // Kind 11 returns the volume list unfiltered, the same list kind 2 scans.
        case 11:
        ResultKt.throwOnFailure(obj);
        return StorageUtils.getExternalStorageVolumes(context1);
        // Kind 1, kind 12 made by create, and any other unlisted value end here.
        default:
        throw new IllegalStateException("moved to MemoryStatsCollectorBranches: no code in the tree builds this kind");
    }
}
}
