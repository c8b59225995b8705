package unnamed;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * emoji2's editable factory for emoji-processing text fields (its own class is package-private, so
 * DelegatingHolder2's EditText kind builds this copy): editables are emoji2 SpannableBuilders that keep
 * DynamicLayout's ChangeWatcher spans working, when that platform class could be found; otherwise the
 * platform's editable. One shared instance, made once under the lock.
 */
public final class WatcherEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class<?> changeWatcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        Class<?> watcher = changeWatcherClass;
        if (watcher != null) {
            return SpannableBuilder.create(watcher, source);
        }
        return super.newEditable(source);
    }
}
