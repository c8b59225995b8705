/*
 * Action that resolves one of two data-store files under the given context and creates the file's
 * parent directory before returning it. Type 0 picks the session configs file.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class SessionFileProvider implements Action {
    public final byte type;
    public final Context context;

    public SessionFileProvider(Context appContext, byte type) {
        this.type = type;
        this.context = appContext;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        Context appContext = this.context;
        switch(type) {
            case 0:
                File base = FileTypeUtils.resolveFile(appContext, "firebaseSessions/sessionConfigsDataStore.data");
                TypedFactory2.ensureParentDirectory(base);
                return base;
            // Any type other than 0 picks the session data file.
            default:
                base = FileTypeUtils.resolveFile(appContext, "firebaseSessions/sessionDataStore.data");
                TypedFactory2.ensureParentDirectory(base);
                return base;
        }
    }
}
