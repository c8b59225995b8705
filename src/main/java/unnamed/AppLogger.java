package unnamed;

import android.util.Log;

public final class AppLogger {

    public static final Object lock = new Object();

    public static volatile AppLogger instance;
    public final byte minLevel;

    public AppLogger(int minLevel) {
        this.minLevel = (byte) minLevel;
    }

    public static AppLogger getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppLogger(Log.DEBUG);
                }
            }
        }
        return instance;
    }

    // Keeps at most the first 20 characters of the tag.
    public static String truncateTag(String tag) {
        StringBuilder stringBuilder = new StringBuilder(23);
        stringBuilder.append("");
        if (tag.length() >= 20) {
            stringBuilder.append(tag.substring(0, 20));
        } else {
            stringBuilder.append(tag);
        }
        return stringBuilder.toString();
    }


    public void errorWithThrowable(String tag, String msg, Throwable tr) {
        if (this.minLevel <= Log.ERROR) {
            Log.e(tag, msg, tr);
        }
    }
    
    public void error(String tag, String msg) {
        if (this.minLevel <= Log.ERROR) {
            Log.e(tag, msg);
        }
    }

    public void warnWithException(String tag, String msg, Exception e) {
        if (this.minLevel <= Log.WARN) {
            Log.w(tag, msg, e);
        }
    }

    public void warn(String tag, String msg) {
        if (this.minLevel <= Log.WARN) {
            Log.w(tag, msg);
        }
    }

    /**
     * Looked up by RemoteConfigFetchTask kind 0, which nothing creates; what it looked up is not in
     * the tree, so it fails, and that caller maps any failure to "torlelio-unavailable".
     */
    public String lookup(LookupRequest request) {
        throw new UnsupportedOperationException("lookup");
    }

    /** A plain line at debug level (DispatchFunction logs StrictMode violations with it). */
    public void log(String tag, String msg) {
        if (this.minLevel <= Log.DEBUG) {
            Log.d(tag, msg);
        }
    }
}
