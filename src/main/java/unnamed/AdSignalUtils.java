/*
 * Holds two static helpers that share no state. collectNativeAdSignals opens a th3 handle and
 * builds a vv1 from five zv1 collector reads of the native ad view. On success it closes the
 * handle; on failure it reports the throwable to the handle, maps it to another exception type,
 * and closes the handle before the exception propagates. computePacing turns a source frame rate,
 * a panel's maximum refresh rate and a requested multiplier into a PacingResult holding target
 * rates, a mode, a tier and a reason string.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import ads_mobile_sdk.du0;
import ads_mobile_sdk.dv0;
import ads_mobile_sdk.iu0;
import ads_mobile_sdk.ji3;
import ads_mobile_sdk.kz2;
import ads_mobile_sdk.lw0;
import ads_mobile_sdk.mi3;
import ads_mobile_sdk.th3;
import ads_mobile_sdk.vv1;
import ads_mobile_sdk.wv0;
import ads_mobile_sdk.zv1;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.io.CloseableKt;
import kotlinx.coroutines.TimeoutCancellationException;

/**
 * Helpers for collecting native ad signals and for computing frame pacing.
 */
public abstract class AdSignalUtils {
    public static vv1 collectNativeAdSignals(kz2 signaler, mi3 signalProvider,
            zv1 collector, FrameLayout nativeAdView, Map assetViewMap, ImageView.ScaleType screenScaling) {
        try {
            // Each getClass call throws NullPointerException on a null argument, so these inputs
            // fail before any handle is opened; nativeAdView and assetViewMap are not checked
            // here.
            signaler.getClass();
            signalProvider.getClass();
            collector.getClass();
            screenScaling.getClass();
            wv0 signalName = wv0.CUI_NAME_NATIVE_AD_SIGNAL;
            java.util.List vararg = kotlin.collections.CollectionsKt.emptyList();
            // The handle comes from kz2.a with the signaler and provider when ji3.b().a is null,
            // and from ji3.a otherwise; both branches then run the same body.
            if (ji3.b().a == null) {
                th3 anon = kz2.a(signaler, signalName, vararg, signalProvider);
                vv1 vv1Var;
                try {
                    // Java evaluates arguments left to right, so the collector is called in the
                    // order a(view, scaling, map), c, b, a(view), a().
                    vv1Var = new vv1(collector.a(
                            nativeAdView, screenScaling, assetViewMap),
                            collector.c(nativeAdView), collector.b(nativeAdView),
                            collector.a(nativeAdView), collector.a());
                } catch (Throwable t2) {
                    try {
                        // b receives every throwable first, and a is then called only for failures
                        // that are not cancellations.
                        anon.b(t2);
                        if (t2 instanceof AbortException) {
                            throw t2;
                        }
                        if (!(t2 instanceof TimeoutCancellationException) && !(t2 instanceof CancellationException)) {
                            anon.a(t2);
                        }
                        // TimeoutCancellationException is a subclass of CancellationException, so
                        // this check must come before the next one, or timeouts would be wrapped
                        // in du0 instead of lw0.
                        if (t2 instanceof TimeoutCancellationException) {
                            throw new lw0((TimeoutCancellationException) t2);
                        }
                        if (t2 instanceof CancellationException) {
                            throw new du0((CancellationException) t2);
                        }
                        // dv0 instances are rethrown unchanged, and any other throwable is wrapped
                        // in iu0.
                        if (t2 instanceof dv0) {
                            throw t2;
                        }
                        throw new iu0(t2);
                    } catch (Throwable closeThrowable) {
                        try {
                            throw closeThrowable;
                        } finally {
                            CloseableKt.closeFinally(anon, closeThrowable);
                        }
                    }
                }
                // On the success path the handle is closed only here, after the vv1 is built.
                anon.close();
                return vv1Var;
            }
            th3 anon = ji3.a(signalName, vararg, true);
            vv1 vv1Var;
            try {
                vv1Var = new vv1(collector.a(
                        nativeAdView, screenScaling, assetViewMap),
                        collector.c(nativeAdView), collector.b(nativeAdView),
                        collector.a(nativeAdView), collector.a());
            } catch (Throwable t2) {
                try {
                    anon.b(t2);
                    if (t2 instanceof AbortException) {
                        throw t2;
                    }
                    if (!(t2 instanceof TimeoutCancellationException) && !(t2 instanceof CancellationException)) {
                        anon.a(t2);
                    }
                    if (t2 instanceof TimeoutCancellationException) {
                        throw new lw0((TimeoutCancellationException) t2);
                    }
                    if (t2 instanceof CancellationException) {
                        throw new du0((CancellationException) t2);
                    }
                    if (t2 instanceof dv0) {
                        throw t2;
                    }
                    throw new iu0(t2);
                } catch (Throwable closeThrowable) {
                    try {
                        throw closeThrowable;
                    } finally {
                        CloseableKt.closeFinally(anon, closeThrowable);
                    }
                }
            }
            anon.close();
            return vv1Var;
        } catch (Throwable thrown) {
            // Checked throwables from the body leave through sneakyThrow, unwrapped and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public static PacingResult computePacing(
        float sourceFrameRate,
        float panelMaxHz,
        int requestedMultiplier
    ) {
        // NaN, infinite, zero and negative rates fail this test, so a bad panel rate falls back to
        // 60 and a bad source rate to 0.
        Float maxHz = (Math.abs(panelMaxHz) <= Float.MAX_VALUE && panelMaxHz > 0.0f) ? Float.valueOf(panelMaxHz) : null;
        float panelMax = maxHz != null ? maxHz.floatValue() : 60.0f;
        Float sourceIn = Math.abs(sourceFrameRate) <= Float.MAX_VALUE && sourceFrameRate > 0.0f ? Float.valueOf(sourceFrameRate) : null;
        float source = sourceIn != null ? sourceIn.floatValue() : 0.0f;
        int requested = MathUtils.clampInt(requestedMultiplier, 1, 4);
        float targetUnbounded = requested * source;
        boolean physicalAllowed = source > 0.0f && requested > 1;
        boolean panelCapped = targetUnbounded > panelMax;
        float targetPhysical = panelCapped ? panelMax : targetUnbounded;
        float physicalMultiplier = source > 0.0f ? (targetPhysical / source) : 1.0f;
        // Example: source 60, panel 90 and requested 2 give an unbounded 120, which is capped to
        // 90. That makes physicalMultiplier 1.5, the mode PANEL_CAPPED_SMOOTHING, the tier
        // X2_PANEL_CAPPED and simulatedFrames 1.
        PacingMode noHeadroomMode = source <= 0.0f || requested == 1
            ? PacingMode.BYPASS_NO_HEADROOM
            : (
                panelCapped
                    ? PacingMode.PANEL_CAPPED_SMOOTHING
                    : PacingMode.PHYSICAL_MULTIPLIER_ACTIVE
            );

        PacingTier noHeadroomTier = !panelCapped
            ? PacingTier.NONE
            : PacingTier.JITTER_PACING;
        PacingTier noHeadroomTier2 = !panelCapped
            ? PacingTier.NONE
            : (
                requested == 2
                    ? PacingTier.X2_PANEL_CAPPED
                    : noHeadroomTier
            );
        PacingTier noHeadroomTier3 = !panelCapped
            ? PacingTier.NONE
            : (
                requested == 3
                    ? PacingTier.X3_PANEL_CAPPED
                    : noHeadroomTier2
            );
        // A capped result with requested 1, such as source 144 on a 60 Hz panel, gives
        // JITTER_PACING, BYPASS_NO_HEADROOM and a targetHz of 60.
        PacingTier effectiveTier = !panelCapped
            ? PacingTier.NONE
            : (
                requested == 4
                    ? PacingTier.X4_PANEL_CAPPED
                    : noHeadroomTier3
            );
        int simulatedFrames = physicalAllowed ? (requested - 1) : 0;
        String reason = source <= 0.0f
            ? "noSource"
            : requested == 1
                ? "sourceOnlyRequested"
                : panelCapped
                    ? "panelCappedPresentation"
                    : StringFormatter.concat(requested, "x");
        float panelCappedHz = MathUtils.clampFloat(targetPhysical, 0.0f, panelMax);

        float noHeadroomTarget = source > panelMax
            ? panelMax
            : source;

        float targetHz = physicalAllowed
            ? panelCappedHz
            : noHeadroomTarget;
        return new PacingResult(
            requested,
            requested,
            physicalMultiplier,
            source,
            panelMax,
            panelCappedHz,
            targetHz,
            noHeadroomMode,
            effectiveTier,
            simulatedFrames,
            physicalAllowed,
            reason
        );
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
