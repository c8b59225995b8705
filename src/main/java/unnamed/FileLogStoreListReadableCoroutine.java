/*
 * Coroutine body that scans the store's directory and narrows it in three passes: regular files,
 * then names passing the suffix check, then files at least minAgeMs old. It then parses each
 * survivor with FileLogStore.readFile. Nothing in it suspends, so one invokeSuspend call returns
 * the finished list. On any failure other than cancellation it logs a warning and yields an empty
 * list.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Lists the log files that carry the expected suffix, are at least {@code minAgeMs} old
 * and can be read back into log entries.
 */
public final class FileLogStoreListReadableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileLogStore this$0;
    /**
     * Minimum age in milliseconds, measured against lastModified; 0 keeps every file not dated in
     * the future.
     */
    public final long minAgeMs;

    public FileLogStoreListReadableCoroutine(FileLogStore fileLogStore, long j, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fileLogStore;
        this.minAgeMs = j;
    }

    /**
     * Ignores its first argument and copies the store and age into a fresh instance bound to
     * completion.
     */
    @Override
    public final Continuation create(Object create, Continuation completion) {
        FileLogStoreListReadableCoroutine result = new FileLogStoreListReadableCoroutine(this.this$0, this.minAgeMs, completion);
        return result;
    }

    /**
     * Builds a fresh instance and runs it at once with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        FileLogStoreListReadableCoroutine result = (FileLogStoreListReadableCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit action = Unit.INSTANCE;
        return result.invokeSuspend(action);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List emptyResult = EmptyList.INSTANCE;
        FileLogStore fileLogStore = this.this$0;
        ResultKt.throwOnFailure(result);
        try {
            long now = System.currentTimeMillis();
            int i = FileLogStore.DEFAULT_FLAGS;
            // listFiles returns null when the path is not a readable directory; that case falls
            // through to the empty list below.
            File[] entries = fileLogStore.getFile().listFiles();
            List fileList = null;
            if (entries != null) {
                ArrayList tempFiles = new ArrayList();
                for (int index = 0; index < entries.length; index++) {
                    File fileItem = entries[index];
                    if (fileItem.isFile()) {
                        tempFiles.add(fileItem);
                    }
                }
                fileList = tempFiles;
            }
            if (fileList == null) {
                fileList = emptyResult;
            }

            ArrayList entries2 = new ArrayList();
            for (Object fileObj : fileList) {
                File file = (File) fileObj;
                String name = file.getName();
                name.getClass();
                if (StringUtils2.endsWith(name, "", false)) {
                    entries2.add(fileObj);
                }
            }

            ArrayList filteredByAge = new ArrayList();
            int suffixCount = entries2.size();
            for (int iterationIndex = 0; iterationIndex < suffixCount; iterationIndex++) {
                long minAgeMs = this.minAgeMs;
                Object itemObject = entries2.get(iterationIndex);
                File file = (File) itemObject;
                // Age is now minus modification time: with minAgeMs 60000, a file written 90000 ms
                // ago is kept and one written 30000 ms ago is skipped.
                long lastModified = now - file.lastModified();
                if (lastModified >= minAgeMs) {
                    filteredByAge.add(itemObject);
                }
            }

            ArrayList readable = new ArrayList();
            int ageCount = filteredByAge.size();
            for (int index = 0; index < ageCount; index++) {
                Object entryObj = filteredByAge.get(index);
                File entryFile = (File) entryObj;
                entryFile.getClass();
                // Files that readFile cannot turn into a LogEntry come back as null and are
                // dropped, so the result may be shorter than the age-filtered list.
                LogEntry logEntry = FileLogStore.readFile(entryFile);
                if (logEntry != null) {
                    readable.add(logEntry);
                }
            }

            // legacy counts files that failed the suffix check: 10 files with 7 matching gives
            // legacy=3.
            String summary = "FileLogStore: listReadable minAgeMs=" + this.minAgeMs + " total=" + fileList.size() + " suffix=" + entries2.size() + " readable=" + readable.size() + " legacy=" + (fileList.size() - entries2.size());

            Logger4 logger = Logger4.INSTANCE;
            Logger4.logInternal(LogLevel.DEBUG, summary, null);
            return readable;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            Logger4.warn("FileLogStore: listReadable failed: " + t.getMessage());
            return emptyResult;
        }
    }
}
