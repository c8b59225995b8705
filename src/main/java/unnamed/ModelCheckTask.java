package unnamed;

import android.content.Context;
import com.torlelio.superapp.app.BaseApplication;
import java.io.InputStream;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Whether the on-device re-rank of fuzzy search results may run (written): AppHelper.findMatches runs
 * `ModelCheckTask(2, null, 19)` on the IO dispatcher and reads a Boolean (kind 19 is the only one built; it
 * captures nothing). It holds while the user keeps AI models and the AI re-rank of suggestions on (the AI
 * settings screen's "enable_ai_models" and "ai_rerank_search_suggestions", read as AppSettings and BrowserSettings read them),
 * the licence grants it (DeviceCareTask kind 19's licensing.isGranted(), the same shape and kind) and the search
 * suggestion model SearchModelLoader names is bundled in the app's assets.
 * GUESS: the asset test stands for loading that model (SearchModelLoader.loadSearchModel and its session
 * classes are not in the build); no model file is bundled, so the fuzzy ranking stands alone.
 */
public final class ModelCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
    static final String[] MODEL_ASSETS = {
        "ml/search/search_ai_suggestion_v2.0.0.tflite",
        "ml/search/search_ai_suggestion_v1.5.0.tflite"
    };

    public final int kind;

    public ModelCheckTask(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ModelCheckTask(2, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ModelCheckTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The first commit's kind 19 also asks the licence (its repositories' licensing.isGranted()): here
        // the premium licence manager, so no model runs where that check fails.
        if (!AppSettings.isAiModelsEnabled()
                || !ServiceLocator.getPremiumLicenseManager().computePremiumAccess()
                || !ServiceLocator.getBrowserSettings().isAiRerankSearchSuggestions()) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf(isModelBundled(BaseApplication.getInstance()));
    }

    static boolean isModelBundled(Context context) {
        for (String path : MODEL_ASSETS) {
            try (InputStream in = context.getAssets().open(path)) {
                return true;
            } catch (Exception ignored) {
                // not bundled under this name
            }
        }
        return false;
    }
}
