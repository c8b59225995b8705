package unnamed;

import com.torlelio.superapp.features.filemanager.FileManagerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * FileManagerActivity's callbacks (R8-merged lambda class, `kind` picks the body):
 * 0: a file picked from the search results (VoiceSearchController's result callback) opens its
 *    path (openStoragePath: inside the app on a TV or two-pane screen, else in another app);
 * 1, 2, 3: observers of the view model's clipboard ("search active"), FAB and dual-pane states;
 *    each change re-applies updateViewVisibility, which reads the current states.
 */
public final class ActivityCallbacks implements Function1 {
    public final FileManagerActivity activity;
    public final byte kind;

    public ActivityCallbacks(FileManagerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            this.activity.openStoragePath(((FileInfo) value).path);
        } else {
            this.activity.updateViewVisibility();
        }
        return Unit.INSTANCE;
    }
}
