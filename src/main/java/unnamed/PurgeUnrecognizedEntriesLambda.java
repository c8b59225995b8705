/*
 * Coroutine body that deletes files in a FileLogStore's directory picked by
 * CrashStorageUtils.selectUnrecognized, and returns the number removed as an Integer. It records
 * each regular file's name, modification time and length in a CacheEntry, passes the list with the
 * current time and retentionMillis to the selector, then deletes each selected name inside the
 * store directory. Every run logs its outcome; failures other than cancellation are logged and
 * give 0.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class PurgeUnrecognizedEntriesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileLogStore store;
    public final long retentionMillis;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public PurgeUnrecognizedEntriesLambda(FileLogStore fileLogStore, long retentionMillis, Continuation continuation) {
        super(2, continuation);
        this.store = fileLogStore;
        this.retentionMillis = retentionMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance with the same store and retention, so runs never share
        // state.
        return new PurgeUnrecognizedEntriesLambda(this.store, this.retentionMillis, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PurgeUnrecognizedEntriesLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FileLogStore fileLogStore = this.store;
        // Rethrows if the coroutine was resumed with a failure, before any file is touched.
        ResultKt.throwOnFailure(result);
        try {
            // Read once, so every entry is judged against the same instant.
            long time = System.currentTimeMillis();
            int defaultFlags = FileLogStore.DEFAULT_FLAGS;
            // listFiles gives null when the path is not a readable directory; that case becomes an
            // empty list below, not an error.
            File[] listFiles = fileLogStore.getFile().listFiles();
            List list = null;
            if (listFiles != null) {
                Collection files = new ArrayList();
                for (File file : listFiles) {
                    // Subdirectories and other non-regular entries are left out, so they are never
                    // offered for deletion.
                    if (file.isFile()) {
                        files.add(file);
                    }
                }
                Iterable<File> iterable = files;
                Collection entries = new ArrayList(r71.Y(iterable, 10));
                for (File file : iterable) {
                    entries.add(new CacheEntry(Objects.requireNonNull(file.getName()), file.lastModified(), file.length()));
                }
                list = (List) entries;
            }
            List allEntries = list;
            if (allEntries == null) {
                allEntries = EmptyList.INSTANCE;
            }
            List<CacheEntry> toPurge = CrashStorageUtils.selectUnrecognized(allEntries, time, this.retentionMillis);
            // When nothing is selected the method logs at debug level and returns 0 without
            // deleting anything.
            if (toPurge.isEmpty()) {
                Logger4 logger = Logger4.INSTANCE;
                Logger4.logInternal(LogLevel.DEBUG, "FileLogStore: no unrecognized files to purge in " + fileLogStore.getFile().getPath(), null);
                return new Integer(0);
            }
            int purgedCount = 0;
            Collection purgedNames = new ArrayList();
            for (CacheEntry entry : toPurge) {
                // Entries keep only the bare name, so the path is rebuilt against the store
                // directory; a failed delete is logged and not counted.
                File file = new File(fileLogStore.getFile(), entry.name);
                if (file.delete()) {
                    purgedCount++;
                    purgedNames.add((String) entry.name);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("FileLogStore: failed to purge unrecognized file ").append((String) entry.name);
                    Logger4.warn(sb.toString());
                }
            }
            StringBuilder sb2 = new StringBuilder();
            // For example, three selected files with one failed delete log a count of 2 and list
            // only the two deleted names.
            sb2.append("FileLogStore: purged ").append(purgedCount).append(" unrecognized file(s) in ").append(fileLogStore.getFile().getPath()).append(": ").append(purgedNames);
            Logger4 logger = Logger4.INSTANCE;
            Logger4.logInternal(LogLevel.INFO, sb2.toString(), null);
            return new Integer(purgedCount);
        } catch (CancellationException throwable) {
            throw throwable;
        } catch (Throwable throwable) {
            // Any other error is logged with its message, and control falls through to return 0.
            Logger4.warn("FileLogStore: deleteUnrecognizedEntries failed: " + throwable.getMessage());
        }
        return new Integer(0);
    }
}
