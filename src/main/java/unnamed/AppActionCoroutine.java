/*
 * Runs a bookmark export as a coroutine. invoke builds a fresh copy through create, which casts
 * owner, data and value to the activity, the target Uri and the JSON text. It then runs
 * invokeSuspend once with Unit. invokeSuspend writes the text to the Uri through the activity's
 * content resolver and reports success as a Boolean instead of throwing. Any variant other than 0
 * throws IllegalStateException from create, invoke and invokeSuspend alike.
 */
package unnamed;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.app.UiModeManager;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import np.NPFog;

/**
 * One coroutine body serves five actions, chosen by variant: 0 exports bookmarks, 1 reads or
 * writes a per-site blocking setting, 2 refreshes the overflow menu, 3 batches a collected
 * element, and the rest list files. The fields hold different types in each variant, so create and
 * invokeSuspend must apply the same casts. Only variant 0 is built here; the others stand in
 * AppActionCoroutineKinds, out of the build.
 */
public final class AppActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and read by the switch in each of the three coroutine methods.
     */
    public final byte variant;
    /**
     * Not final because create sets it after construction; the variant 0 body never reads it.
     */
    public Object receiver;
    /**
     * For variant 0, the BookmarksActivity whose content resolver opens the destination.
     */
    public final Object owner;
    /**
     * For variant 0, the JSON text to be written.
     */
    public final Object value;
    /**
     * For variant 0, the Uri of the destination document.
     */
    public final Object data;

    /**
     * Leaves receiver unset so that create can fill it in afterwards; a String passes as the
     * Serializable value.
     */
    public AppActionCoroutine(Object owner, Object data, Serializable value, Continuation completion, byte variant) {
        // Arity 2 matches the Function2 shape of (scope, completion).
        super(2, completion);
        this.variant = variant;
        this.owner = owner;
        this.data = data;
        this.value = value;
    }

    /**
     * Takes all four payload fields at once, the receiver included.
     */
    public AppActionCoroutine(Object receiver, Object owner, Object data, Object value, Continuation completion,
            byte variant) {
        super(2, completion);
        this.variant = variant;
        this.receiver = receiver;
        this.owner = owner;
        this.data = data;
        this.value = value;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        byte variant = this.variant;
        Object value = this.value;
        Object data = this.data;
        Object owner = this.owner;
        switch (variant) {
            case 0: {
                AppActionCoroutine coroutine = new AppActionCoroutine((BookmarksActivity) owner, (Uri) data,
                        (String) value, completion, (byte) 0);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 1: case 2: case 3: default:
                throw new IllegalStateException("AppActionCoroutine variant " + this.variant + ": moved to AppActionCoroutineKinds");
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The scope is cast to CoroutineScope before any work starts, and the new copy is
                // resumed directly with Unit as its input.
                return ((AppActionCoroutine) create((CoroutineScope) scope, (Continuation) completion))
                        .invokeSuspend(unit);
            case 1: case 2: case 3: default:
                throw new IllegalStateException("AppActionCoroutine variant " + this.variant + ": moved to AppActionCoroutineKinds");
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Boolean enabled = null;
        Object result = Unit.INSTANCE;
        Object value = this.value;
        Object data = this.data;
        Object owner = this.owner;
        switch (this.variant) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failed Result, before any stream is
                // opened.
                ResultKt.throwOnFailure(obj);
                Context context = (BookmarksActivity) owner;
                Uri uri = (Uri) data;
                String json = (String) value;
                // Writes the exported bookmarks to the chosen document; true when nothing failed
                try {
                    OutputStream stream = context.getContentResolver().openOutputStream(uri, "w");
                    if (stream == null) {
                        // The outer catch turns this into a false result, like any other failure.
                        throw new IllegalStateException("Unable to open bookmark export destination");
                    }
                    try {
                        // Closing the writer flushes its buffered characters to the stream, so the
                        // close below is needed for the text to arrive.
                        OutputStreamWriter writer = new OutputStreamWriter(stream, TextCharsets.DEFAULT);
                        try {
                            writer.write(json);
                        } catch (Throwable e) {
                            // closeFinally closes the writer and attaches any close failure to e
                            // as suppressed, so the write error is the one rethrown.
                            CloseableKt.closeFinally(writer, e);
                            throw e;
                        }
                        writer.close();
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                } catch (Throwable e) {
                    // Failures from opening, writing or closing are kept here, not thrown, so the
                    // caller gets false instead of an exception.
                    result = new Result.Failure(e);
                }
                // Example: a null stream ends here as false, while a full write with both closes
                // succeeding gives true.
                return !(result instanceof Result.Failure);
            }
            case 1: case 2: case 3: default:
                throw new IllegalStateException("AppActionCoroutine variant " + this.variant + ": moved to AppActionCoroutineKinds");
        }
    }
}
