/*
 * A suspend lambda over a preferences edit that adds its input string to the string set stored
 * under the bookmarks_v3 key. create builds a copy with the given continuation and binds the
 * MutablePreferences to target. invoke calls create and then runs invokeSuspend on that copy
 * directly with Unit, returning Unit. Every method branches on the variant byte, and only variant
 * 0 does any work. Any other value throws IllegalStateException.
 */
package unnamed;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.LruCache;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

// One suspend lambda class whose body is chosen by the variant byte; only variant 0 is built here, the
// others (and the comments' other variants) stand in SuspendTabTaskKinds, out of the build.
public final class SuspendTabTask
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final byte variant;
    public final String input;
    /**
     * Holds the MutablePreferences being edited, which create or the four-argument constructor
     * sets and invokeSuspend reads.
     */
    public Object target;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                ((SuspendTabTask) create((MutablePreferences) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            default:
                throw new IllegalStateException("moved to SuspendTabTaskKinds");
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                SuspendTabTask task = new SuspendTabTask(this.input, continuation, (byte) 0);
                task.target = object;
                return task;
            }

            default:
                throw new IllegalStateException("moved to SuspendTabTaskKinds");
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                // Adds the input to the stored bookmark set.
                MutablePreferences prefs = (MutablePreferences) this.target;
                // A failed result is rethrown here, before any preference is read.
                ResultKt.throwOnFailure(result);
                Preferences.Key key = new Preferences.Key("bookmarks_v3");
                Set existing = (Set) prefs.get(key);
                Set bookmarks;
                if (existing != null) {
                    // The update works on a set obtained from CollectionUtils.toMutableSet and
                    // reaches the store only through the set call below. For example, stored {a}
                    // with input b writes {a, b}.
                    bookmarks = CollectionUtils.toMutableSet((Iterable) existing);
                } else {
                    bookmarks = new LinkedHashSet<>();
                }
                // Adding a bookmark that is already present leaves the set unchanged, so
                // duplicates are never stored.
                bookmarks.add(this.input);
                prefs.set(key, bookmarks);
                return Unit.INSTANCE;
            }

            default:
                throw new IllegalStateException("moved to SuspendTabTaskKinds");
        }
    }

    public SuspendTabTask(String input, Continuation continuation, byte variant) {
        // An arity of 2 matches the two arguments that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.input = input;
    }

    public SuspendTabTask(String input, Object target, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.input = input;
        this.target = target;
    }
}
