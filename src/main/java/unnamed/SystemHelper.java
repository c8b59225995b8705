/*
 * Implements several library callbacks in one class: a Gson object constructor, Glide's file
 * opener, decode callbacks and transcoder, and a Tink engine wrapper. The mode byte fixed at
 * construction selects behavior in construct and getInstance. Static helpers start async trace
 * sections, build camera output specs, turn strings and files into okio paths, parse enum names
 * with fallbacks, and gather device runtime info. Two instance methods lazily create shared
 * singletons, the download database and the device info. Each uses a check outside and inside a
 * lock on this instance.
 */
package unnamed;
import kotlin.collections.EmptyList;

import androidx.room.Room;
import androidx.camera.camera2.pipe.OutputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import okio.Path;
import androidx.room.RoomDatabase;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.util.Size;

import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import java.util.logging.Logger;

public class SystemHelper implements ObjectConstructor, FileLoader.FileOpener, Downsampler.DecodeCallbacks, EngineWrapper, ResourceTranscoder {
    // androidx.tracing's fallback for platforms before API 29: the cached reflective method and
    // android.os.Trace.TRACE_TAG_APP.
    public static Method asyncTraceBeginMethod;
    /**
     * 1 << 12 = 4096.
     */
    public static final long traceTag = 1L << 12;

    /**
     * The no-argument constructor sets 9. construct returns an ArrayList only for 14, and
     * getInstance creates a KeyAgreement only for 10; every other value takes the other branch.
     */
    public final byte mode;

    public SystemHelper() {
        this.mode = (byte) 9;
        // Calling getClass on both static holders forces their classes to initialize, and throws
        // NullPointerException if either field is null.
        ServiceConstants.service.getClass();
        WindowMetricsProvider.provider.getClass();
    }

    public SystemHelper(byte b) {
        this.mode = b;
    }

    /**
     * obj is not stored; only the mode byte is kept.
     */
    public SystemHelper(Object obj, byte b) {
        this.mode = b;
    }

    public static void traceAsyncBegin(int cookie, String str) {
        str.getClass();
        if (Build.VERSION.SDK_INT >= 29) {
            // Section names are cut to 127 characters, the platform's trace name limit. A
            // 200-character name keeps its first 127.
            if (str.length() > 127) {
                str = str.substring(0, 127);
            }
            Trace.beginAsyncSection(str, cookie);
            return;
        }
        if (str.length() > 127) {
            str = str.substring(0, 127);
        }
        try {
            // Older platforms only expose asyncTraceBegin through reflection.
            Method method = asyncTraceBeginMethod;
            // After the first successful lookup the method is cached in a static field. Concurrent
            // first calls may each look it up and store the same Method.
            if (method == null) {
                Method method2 = Trace.class.getMethod("asyncTraceBegin", Long.TYPE, String.class, Integer.TYPE);
                asyncTraceBeginMethod = method2;
                method = method2;
            }
            if (method == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            method.invoke(null, Long.valueOf(traceTag), str, Integer.valueOf(cookie));
        } catch (Exception e) {
            if (!(e instanceof InvocationTargetException)) {
                return;
            }
            Throwable cause = e.getCause();
            if (!(cause instanceof RuntimeException)) {
                Checks.propagate(cause);
                return;
            }
            throw (RuntimeException) cause;
        }
    }

    // Set bits in defaultBits make the matching arguments fall back to their defaults.
    public static OutputSpec createRequest(int flags, int defaultBits, OutputStream.DynamicRangeProfile listener, OutputStream.MirrorMode source, OutputStream.StreamUseCase callback, OutputStream.StreamUseHint observer, OutputStream.TimestampBase transform, Size size, String str, OutputStream.OutputType activityHelper) {
        OutputStream.OutputType defaultHelper = OutputStream.OutputType.Companion.getSURFACE();
        // For example, defaultBits 8 | 64 forces the SURFACE output type and clears the listener.
        // Bit 32 clears transform, 128 clears callback and 256 clears observer; other bits are not
        // read here.
        if ((defaultBits & 8) != 0) {
            activityHelper = defaultHelper;
        }
        if ((defaultBits & 32) != 0) {
            transform = null;
        }
        if ((defaultBits & 64) != 0) {
            listener = null;
        }
        if ((defaultBits & 128) != 0) {
            callback = null;
        }
        if ((defaultBits & 256) != 0) {
            observer = null;
        }
        // size must not be null.
        size.getClass();
        OutputStream.OutputType primaryHelper = OutputStream.OutputType.Companion.getSURFACE_TEXTURE();
        EmptyList emptyList = EmptyList.INSTANCE;
        // SURFACE_TEXTURE and SURFACE_VIEW always produce a TypedOutputSpec. MEDIA_CODEC and
        // MEDIA_RECORDER do so only on API 35 and later. Otherwise SURFACE yields a
        // DefaultOutputSpec and any other type reaches the failed check, so MEDIA_CODEC on API 34
        // ends there.
        if (activityHelper != primaryHelper && activityHelper != OutputStream.OutputType.Companion.getSURFACE_VIEW() && ((activityHelper != OutputStream.OutputType.Companion.getMEDIA_CODEC() && activityHelper != OutputStream.OutputType.Companion.getMEDIA_RECORDER()) || Build.VERSION.SDK_INT < 35)) {
            if (activityHelper == defaultHelper) {
                return new DefaultOutputSpec(size, flags, str, source, transform, listener, callback, observer, emptyList);
            }
            CryptoComponentFactory.throwIllegalStateMessage("Check failed.");
            return null;
        }
        return new TypedOutputSpec(size, flags, str, activityHelper, source, transform, listener, callback, observer, emptyList);
    }

    public static String enumName(DownloadStatus downloadStatus) {
        downloadStatus.getClass();
        return downloadStatus.name();
    }

    /**
     * The false argument is okio's normalize flag, so the string is used as given, without
     * resolving "." or "..".
     */
    public static Path fromString(String str) {
        str.getClass();
        return Path.get(str, false);
    }

    public static Path fromFile(File file) {
        String separator = Path.DIRECTORY_SEPARATOR;
        String path = file.toString();
        path.getClass();
        return fromString(path);
    }

    public static boolean isSupported() {
        return androidx.tracing.Trace.isEnabled();
    }

    /**
     * Collects the SDK level, primary ABI, low-RAM flag, total memory in MB and a neural-networks
     * feature flag into one RuntimeFactory. Failures fall back to defaults instead of throwing.
     */
    public static RuntimeFactory getDeviceInfo(Context context) {
        ActivityManager activityManager;
        Object systemService = context.getSystemService("activity");
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        } else {
            activityManager = null;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (activityManager != null) {
            try {
                // Any failure here is ignored. memoryInfo then stays zeroed and total memory
                // reports as 0 MB.
                activityManager.getMemoryInfo(memoryInfo);
            } catch (Throwable unused) {
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // The ABI list matches the process bitness. Its first entry is normalized with Locale.US,
        // and an empty list yields "".
        String[] abis = android.os.Process.is64Bit() ? Build.SUPPORTED_64_BIT_ABIS : Build.SUPPORTED_32_BIT_ABIS;
        abis.getClass();
        String str = (String) SetFactory.firstOrNull(abis);
        if (str != null) {
            Locale locale = Locale.US;
            str = Errors.normalize(locale, str, locale);
        }
        if (str == null) {
            str = "";
        }
        boolean lowRam = activityManager != null ? activityManager.isLowRamDevice() : false;
        // Converts bytes to MiB by integer division, so 3221225472 bytes gives 3072. Negative
        // results are clamped to 0.
        long totalMemoryMb = memoryInfo.totalMem / 1048576;
        if (totalMemoryMb < 0) {
            totalMemoryMb = 0;
        }
        boolean hasNeuralNetworks;
        // Below API 37 the flag is assumed true without asking. From 37 on, hasSystemFeature is
        // queried and a thrown exception counts as false.
        if (sdkInt >= 37) {
            Object result;
            try {
                result = context.getPackageManager().hasSystemFeature("android.hardware.neuralnetworks");
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            Boolean fallback = Boolean.FALSE;
            hasNeuralNetworks = (Boolean) (result instanceof FailureResult ? fallback : result);
        } else {
            hasNeuralNetworks = true;
        }
        return new RuntimeFactory(sdkInt, str, lowRam, totalMemoryMb, hasNeuralNetworks);
    }

    /**
     * valueOf is exact and case-sensitive, so any unknown or differently cased name maps to FAILED
     * instead of throwing. A null string still throws at getClass.
     */
    public static DownloadStatus parseState(String str) {
        Object result;
        str.getClass();
        try {
            result = DownloadStatus.valueOf(str);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        if (ResultUtils.exceptionOrNull(result) != null) {
            return DownloadStatus.FAILED;
        }
        return (DownloadStatus) result;
    }

    /**
     * Same pattern as parseState: names that valueOf rejects fall back to PUBLIC.
     */
    public static AccessLevel parseKind(String str) {
        Object result;
        str.getClass();
        try {
            result = AccessLevel.valueOf(str);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        if (ResultUtils.exceptionOrNull(result) != null) {
            return AccessLevel.PUBLIC;
        }
        return (AccessLevel) result;
    }

    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void onObtainBounds() {
    }

    @Override
    public Object construct() {
        // Mode 14 yields an empty ArrayList. Any other mode yields Gson's insertion-ordered
        // LinkedTreeMap.
        switch (this.mode) {
            case 14:
                return new ArrayList();
            default:
                return new LinkedTreeMap();
        }
    }

    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // Mode 10 creates a KeyAgreement and every other mode creates a Mac. A null provider uses
        // the standard JCA provider search, while a given provider is used directly.
        switch (this.mode) {
            case 10:
                if (provider == null) {
                    return KeyAgreement.getInstance(str);
                }
                return KeyAgreement.getInstance(str, provider);
            default:
                if (provider == null) {
                    return Mac.getInstance(str);
                }
                return Mac.getInstance(str, provider);
        }
    }

    public void accept(double value, Object tagSetter) {
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY. A missing file throws
        // FileNotFoundException.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) {
    }

    /**
     * Always returns 1.0; the argument is ignored.
     */
    public float getDensityScale(float scale) {
        return 1.0f;
    }

    /**
     * The first read is lock-free. The second read inside the lock ensures only one build runs per
     * lock holder. The database is built on the application context under the name
     * "download_database", with the 1-to-2 and 2-to-3 migrations and the type converters
     * registered before build.
     */
    public DownloadDatabase getDownloadDatabase(Context context) {
        context.getClass();
        DownloadDatabase downloadDatabase = DownloadDatabase.instance;
        if (downloadDatabase != null) {
            return downloadDatabase;
        }
        synchronized (this) {
            DownloadDatabase downloadDatabase3 = DownloadDatabase.instance;
            if (downloadDatabase3 != null) {
                return downloadDatabase3;
            }
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            RoomDatabase.Builder<DownloadDatabase> builder = Room.databaseBuilder(applicationContext, DownloadDatabase.class, "download_database");
            builder.addMigrations(DownloadDatabase.migration1To2, DownloadDatabase.migration2To3);
            builder.addTypeConverter(DownloadDatabase.typeConverters);
            DownloadDatabase downloadDatabase2 = builder.build();
            DownloadDatabase.instance = downloadDatabase2;
            downloadDatabase = downloadDatabase2;
        }
        return downloadDatabase;
    }

    @Override
    public Resource transcode(Resource resourceHolder, Options decodeOptions) {
        // The resource must hold a GifDrawable, otherwise the cast fails. Its buffer is copied
        // into a byte array and wrapped as a BytesResource.
        return new BytesResource(FileBufferUtils.toByteArray(((GifDrawable) resourceHolder.get()).getBuffer()));
    }

    /**
     * Expects the ParcelFileDescriptor returned by open.
     */
    @Override
    public void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    /**
     * Caches getDeviceInfo in RuntimeFactory.cached using the same two-check pattern. The context
     * of the first successful call decides the cached values, and later contexts are ignored.
     */
    public RuntimeFactory getCachedDeviceInfo(Context context) {
        RuntimeFactory runtimeFactory = RuntimeFactory.cached;
        if (runtimeFactory != null) {
            return runtimeFactory;
        }
        synchronized (this) {
            RuntimeFactory runtimeFactory2 = RuntimeFactory.cached;
            if (runtimeFactory2 != null) {
                return runtimeFactory2;
            }
            RuntimeFactory deviceInfo = getDeviceInfo(context);
            RuntimeFactory.cached = deviceInfo;
            return deviceInfo;
        }
    }

    /**
     * Runs the runnable and reports a failure under the tag str + ".exception". The finally block
     * then either shuts down an ExecutorService and waits for it, or returns through
     * checkUnreachable.
     */
    public void runAndShutdown(Runnable runnable, String str) {
        NoopCloseable noopCloseable = NoopCloseable.INSTANCE;
        TimeUnit timeUnit = TimeUnit.DAYS;
        Logger logger = EventLoggers.DEFAULT;
        logger.getClass();
        boolean interrupted = false;
        try {
            try {
                runnable.run();
            } catch (Throwable e) {
                SupportFunctions.reportFailure(logger, "androidx.fragment", str.concat(".exception"), e);
                // throw null raises a NullPointerException after the report.
                throw null;
            }
        } finally {
            if (!(noopCloseable instanceof AutoCloseable)) {
                if (!((Object) noopCloseable instanceof ExecutorService)) {
                    Assertions.checkUnreachable();
                    // Returning here discards any pending exception.
                    return;
                } else {
                    ExecutorService executorService = (ExecutorService) (Object) noopCloseable;
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean isTerminated = executorService.isTerminated();
                        if (!isTerminated) {
                            executorService.shutdown();
                            // Waits in one-day steps until termination. The first interrupt
                            // escalates to shutdownNow and is remembered while waiting continues.
                            // Afterwards the interrupt flag is restored so callers still see it.
                            while (!isTerminated) {
                                try {
                                    isTerminated = executorService.awaitTermination(1L, timeUnit);
                                } catch (InterruptedException unused) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            }
        }
    }
}
