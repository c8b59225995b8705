package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/*
 * Stand-in for Firebase Crashlytics (FirebaseCrashlytics with its core/controller internals, which R8
 * merged into these names and which DeferredTask kinds 18/19 reach). Crash reporting to Firebase can't
 * be had here: no session is ever open, so non-fatal events are dropped with Crashlytics' own warning
 * and nothing leaves the device.
 */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public final CrashContext crashContext = new CrashContext();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    /** Records a non-fatal exception; with no open session nothing is recorded. */
    public void recordException(Throwable throwable) {
    }

    /** Hands a crash record to the reporter; nothing is sent. */
    public void report(CrashRecord record) {
    }
}

/** Crashlytics' controller: the crash handler, the open session and the session's event writer. */
final class CrashContext {
    CrashHandler crashHandler;
    final CrashSessionReporter sessionReporter = new CrashSessionReporter();

    /** No Crashlytics session is ever opened here. */
    String getCurrentSessionId() {
        return null;
    }

    /** Crashlytics' log file manager (DeferredTask2 kind 2 writes a log line to its current log). */
    final CrashLogs logs = new CrashLogs();
}

/** The log file manager: with no session open its current log is Crashlytics' no-op store, which drops each line. */
final class CrashLogs {
    final LogWriter current = (timestamp, message) -> {
    };
}

/** A Crashlytics log store: one line with its time. */
interface LogWriter {
    void write(long timestamp, String message);
}

/** Crashlytics' uncaught-exception handler: whether it is handling a crash right now. */
final class CrashHandler {
    final AtomicBoolean isHandlingCrash = new AtomicBoolean();
    CrashContext crashContext;
}

/** Writes events into the open session; there is none here, so nothing is written. */
final class CrashSessionReporter {
    void persistEvent(Throwable throwable, Thread thread, String type, EventMetadata metadata, boolean fatal) {
    }
}
