/*
 * For each profiling result, creates an empty marker file under directoryKey whose name records
 * the trigger type.
 */
package unnamed;

import android.os.ProfilingResult;
import android.util.Log;

import java.io.IOException;
import java.util.function.Consumer;

public final class TriggerFileWriter implements Consumer {
    public final CrashContext crashContext;
    public final String directoryKey;

    public TriggerFileWriter(CrashContext crashContext, String directoryKey) {
        this.crashContext = crashContext;
        this.directoryKey = directoryKey;
    }

    @Override
    public final void accept(Object obj) {
        CrashContext crashContext = this.crashContext;
        String directoryKey = this.directoryKey;
        int triggerType = ProfilingCompat.getTriggerType((ProfilingResult) obj);
        // Example: type 8 gives trigger-type-anomaly, 7 gives trigger-type-oom, and any other
        // value gives trigger-type-unknown.
        String triggerName = triggerType != 8 ? triggerType != 7 ? "trigger-type-unknown" : "trigger-type-oom" : "trigger-type-anomaly";
        try {
            // createNewFile leaves an existing file as it is; an IOException is logged under the
            // FirebaseCrashlytics tag and is not rethrown.
            crashContext.files.resolveFile(directoryKey, triggerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Unable to touch trigger file ".concat(String.valueOf(triggerName)), null);
        }
    }
}
