/*
 * Holds two lazily built object graphs: a crash report store and a log pipeline service. Each is
 * built over a directory resolved from the application context the first time its LazyHolder is
 * read. start launches a background JobTask, but only when CrashReportingFlags.enabled is true.
 * logStorageInventory logs the files of a storage directory at INFO and turns any failure into a
 * WARN log instead of throwing. The factories and the inventory all read the Context from field e
 * of the concrete ApplicationService, so applicationHolder must be that class or a
 * ClassCastException follows on first use.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CoroutineLauncher;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CrashStorage implements Startable {

    public static final int VERSION;
    public final ApplicationService applicationHolder;

    public final LazyHolder pipelineLazy;

    public final DispatcherHolder dispatcher;

    public final LazyHolder storageLazy;

    static {
        VERSION = 0;
        new Companion(null);
    }

    public CrashStorage(ApplicationService applicationHolder, DispatcherHolder dispatcher) {
        // Null arguments are rejected with NullPointerException before any field is assigned.
        applicationHolder.getClass();
        dispatcher.getClass();
        this.applicationHolder = applicationHolder;
        this.dispatcher = dispatcher;

        // Builds the crash report store on first use
        final class StorageFactory extends FunctionImpl implements Function0 {
            public StorageFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CrashStorage storage = CrashStorage.this;
                Context context = ((com.onesignal.core.internal.application.impl.ApplicationService) storage.applicationHolder).e;
                context.getClass();
                CrashDirectory directory = StorageDirs.resolve(context, new StorageDirSpec(storage));
                StorageSettings settings = new StorageSettings();
                // The writer, reader and repository all receive the same resolved CrashDirectory
                // instance.
                CrashWriter writer = new CrashWriter(directory);
                CrashReader reader = new CrashReader(directory);
                CrashRepository repository = new CrashRepository(directory, writer, reader);
                return new CrashStore(repository, directory, settings);
            }
        }
        StorageFactory storageFactory = new StorageFactory();
        // The factory is only handed to LazyHolder, not invoked, so the constructor does no disk
        // work.
        this.storageLazy = new LazyHolder(storageFactory);

        // Builds the log pipeline on first use
        final class PipelineFactory extends FunctionImpl implements Function0 {
            public PipelineFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CrashStorage storage = CrashStorage.this;
                Context context = ((com.onesignal.core.internal.application.impl.ApplicationService) storage.applicationHolder).e;
                context.getClass();
                PipelineDirSpec dirSpec = new PipelineDirSpec(storage);
                LogDirectory logDirectory = new LogDirectory(StorageDirs.resolve(context, dirSpec));
                PipelineSettings settings = new PipelineSettings();
                LogQueue queue = new LogQueue(settings, new LogQueueSource(logDirectory));
                LogPipeline pipeline = new LogPipeline(logDirectory, queue, new LogReader(logDirectory), new LogPruner(logDirectory), null, 16, null);
                // The monitor watches the same path that the log directory wraps. The cast
                // requires logDirectory.directory to be a CrashDirectory.
                DirectoryMonitor monitor = new DirectoryMonitor(((CrashDirectory) logDirectory.directory).path());
                return new LogPipelineService(logDirectory, pipeline, monitor, settings);
            }
        }
        PipelineFactory pipelineFactory = new PipelineFactory();
        this.pipelineLazy = new LazyHolder(pipelineFactory);
    }

    /**
     * Lists only the regular files directly inside the inventory directory, with name,
     * last-modified time and size, and skips subdirectories. Any Throwable becomes a WARN log, so
     * callers never see this method throw.
     */
    public final void logStorageInventory(String reason) {
        try {
            Context context = ((com.onesignal.core.internal.application.impl.ApplicationService) this.applicationHolder).e;
            context.getClass();
            String baseDir = StorageDirs.resolve(context, new InventoryDirSpec(this)).path();
            long now = System.currentTimeMillis();
            File[] files = new File(baseDir).listFiles();
            List entries;
            // listFiles returns null when the path is not a readable directory. That case is still
            // logged, with an empty list in place of entries.
            if (files != null) {
                ArrayList regularFiles = new ArrayList<>();
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    if (file.isFile()) {
                        regularFiles.add(file);
                    }
                }
                ArrayList mapped = new ArrayList<>(CollectionUtils.sizeOrDefault(regularFiles, 10));
                entries = mapped;
                for (int i = 0; i < regularFiles.size(); i++) {
                    File file = (File) regularFiles.get(i);
                    mapped.add(new FileCacheEntry(Objects.requireNonNull(file.getName()), file.lastModified(), file.length()));
                }
            } else {
                entries = null;
            }
            String msg = CrashStorageUtils.formatInventory(reason, baseDir, entries == null ? EmptyList.INSTANCE : entries, now);
            LogWriter.log(LogSeverity.INFO, msg, null);
        } catch (Throwable t) {
            String msg = ErrorFormatter.withMessage(t, new StringBuilder("OneSignal: Crash storage inventory failed: "));
            LogWriter.log(LogSeverity.WARN, msg, t);
        }
    }

    @Override
    public void start() {
        // With crash reporting disabled, start returns without launching anything.
        if (!CrashReportingFlags.enabled) {
            return;
        } else {
            JobTask task = new JobTask(this, null);
            CoroutineLauncher.launch(task);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
