package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * MultiTaskContinuation's branch 2, split out (ExecuteAppFunctionCoroutine builds it): runs one app function,
 * picked by the prefix of its id, and returns its FunctionOutcome.
 */
public final class AppFunctionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * The function id goes to secondary, the context to primary and the
     * argument map to tertiary.
     */
    public AppFunctionContinuation(String functionId, Context context, LinkedHashMap arguments, Continuation completion) {
        super(2, completion);
        this.secondary = functionId;
        this.primary = context;
        this.tertiary = arguments;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppFunctionContinuation((String) this.secondary, (Context) this.primary, (LinkedHashMap) this.tertiary, completion);
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        return ((AppFunctionContinuation) create(argument, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
            Context context = (Context) this.primary;
            LinkedHashMap arguments = (LinkedHashMap) this.tertiary;
            String functionId = (String) this.secondary;
            ResultKt.throwOnFailure(result);
            FunctionOutcome functionResult;
            try {
                // Prefixes are tried in this order and the first match wins. A
                // disabled feature flag gives code 3, and an unrecognised id gives
                // code 1 naming it. The "barcodescanner.", "gamebooster.",
                // "filemanager." and "devicecenter." prefixes share the tools flag,
                // and "nextapp." is checked against no flag.
                functionResult = !FeatureFlags.isEnabled(FeatureFlags.appFunctions)
                        ? new FunctionOutcome(false, 3, "AppFunctions feature is disabled by remote configuration", null,
                        8)
                        : StringUtils2.startsWithPrefix(functionId, "quicksearch.", false)
                        ? !FeatureFlags.isEnabled(FeatureFlags.quickSearch)
                        ? new FunctionOutcome(false, 3, "QuickSearch AppFunctions are disabled by remote configuration",
                        null, 8) : QuickSearchFunctions.dispatch(context, functionId, arguments)
                        : StringUtils2.startsWithPrefix(functionId, "soundwave.", false)
                        ? !FeatureFlags.isEnabled(FeatureFlags.soundWave)
                        ? new FunctionOutcome(false, 3, "SoundWave AppFunctions are disabled by remote configuration",
                        null, 8) : SoundWaveCommands.handleCommand(functionId, arguments)
                        : StringUtils2.startsWithPrefix(functionId, "devicecare.", false)
                        ? !FeatureFlags.isEnabled(FeatureFlags.deviceCare)
                        ? new FunctionOutcome(false, 3, "DeviceCare AppFunctions are disabled by remote configuration",
                        null, 8) : DeviceCareFunctions.dispatchFunction(context, functionId)
                        : StringUtils2.startsWithPrefix(functionId, "downloader.", false)
                        ? !FeatureFlags.isEnabled(FeatureFlags.downloader)
                        ? new FunctionOutcome(false, 3, "Downloader AppFunctions are disabled by remote configuration",
                        null, 8) : BridgeCommands.handleDownloaderCommand(functionId, arguments)
                        : StringUtils2.startsWithPrefix(functionId, "burnfixer.", false)
                        ? !FeatureFlags.isEnabled(FeatureFlags.burnFixer)
                        ? new FunctionOutcome(false, 3, "BurnFixer AppFunctions are disabled by remote configuration",
                        null, 8) : BurnFixerFunctions.dispatch(context, functionId, arguments)
                        : StringUtils2.startsWithPrefix(functionId, "tv_navigation.", false)
                        ? !FeatureFlags.isEnabled(FeatureFlags.tvNavigation)
                        ? new FunctionOutcome(false, 3, "TvNavigation AppFunctions are disabled by remote configuration",
                        null, 8) : BurnFixerFunctions.dispatch(context, functionId, arguments)
                        : !StringUtils2.startsWithPrefix(functionId, "barcodescanner.", false) && !StringUtils2.startsWithPrefix(functionId, "gamebooster.", false)
                        && !StringUtils2.startsWithPrefix(functionId, "filemanager.", false) && !StringUtils2.startsWithPrefix(functionId, "devicecenter.", false)
                        ? StringUtils2.startsWithPrefix(functionId, "nextapp.", false) ? BurnFixerFunctions.dispatch(context, functionId, arguments)
                        : new FunctionOutcome(false, 1, "Unknown function identifier: ".concat(functionId), null, 8)
                        : !FeatureFlags.isEnabled(FeatureFlags.tools)
                        ? new FunctionOutcome(false, 3, "Tools AppFunctions are disabled by remote configuration", null,
                        8) : BurnFixerFunctions.dispatch(context, functionId, arguments);
            } catch (Throwable e) {
                Log.e("AppFunctionDispatcher", "Execution failed for function ".concat(functionId), e);
                String message;
                // Any throwable from a handler becomes a code 3 result with its
                // message, or "Execution failed" when there is none. The dispatcher
                // therefore never throws for a handler error.
                functionResult = new FunctionOutcome(false, 3, (message = e.getMessage()) == null ? "Execution failed" : message,
                        null, 8);
            }
            return functionResult;
    }
}
