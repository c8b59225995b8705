package unnamed;

import android.os.Bundle;

/** Reports an app exception event with its parameters to analytics (Crashlytics' "_ae" event). */
public interface AppExceptionLogger {
    void logEvent(Bundle params);
}
