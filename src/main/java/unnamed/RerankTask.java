package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The on-device re-rank of fuzzy search candidates (written): AppHelper.findMatches runs
 * `RerankTask(query, entries, context, Locale.getDefault(), null)` on the default dispatcher, once ModelCheckTask
 * said the model is there, and maps the returned entries back to items by their requestId, in the returned order.
 * GUESS: the model's input layout for a (query, candidate) pair is written nowhere and no model runner is in the
 * build (LiteRT is a stand-in), so the candidates keep the fuzzy order they come in (best first).
 */
public final class RerankTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final List<RerankEntry> entries;
    public final Context context;
    public final Locale locale;

    public RerankTask(String query, List<RerankEntry> entries, Context context, Locale locale, Continuation completion) {
        super(2, completion);
        this.query = query;
        this.entries = entries;
        this.context = context;
        this.locale = locale;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RerankTask(query, entries, context, locale, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RerankTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new ArrayList<>(entries);
    }
}
