package unnamed;


import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.app.install.InstallMobileAppQrActivity;
import com.torlelio.superapp.app.settings.fragment.SiteDataDetailFragment;
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine blocks launched under this name (R8's merged suspend lambda: `kind` picks the
 * body; the forms are (subject, continuation, kind) and (subject, argument, continuation, kind)).
 * The bodies are the suspend functions in SuspendingTask.kt:
 * kind 6, EqualizerFragment + block: runs the block while the view is started (runWhenViewStarted);
 * kind 12, IntelligenceStore: reads its stored state once (warmUp);
 * kind 24, an activity + a URL: the generative AI intro page (showGenerativeAiIntro, out of the build in
 * SuspendingTaskUnbuilt.kt: only SwitchingCallback kind 26 builds it, and nothing builds that);
 * kind 11, InstallMobileAppQrActivity + its StoreLinks: draws the store page's QR code (showQrCode);
 * kind 28, an image view + a URL: loads the image into it (loadImage);
 * kind 29, a site's storage origin + SiteDataDetailFragment: deletes the site's data (clearSiteData).
 * The other forms the tree launches (13 a list, 25 and 26 the history panel's buttons) name subject
 * types that exist nowhere: they fail at once with IllegalStateException.
 */
public final class SuspendingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object subject;
    public final Object argument;
    public final boolean hasArgument;
    public int label;

    public SuspendingTask(Object subject, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
        this.argument = null;
        this.hasArgument = false;
    }

    public SuspendingTask(Object subject, Object argument, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
        this.hasArgument = true;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return this.hasArgument
                ? new SuspendingTask(this.subject, this.argument, completion, this.kind)
                : new SuspendingTask(this.subject, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendingTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object value = runBody();
                return value == suspended ? suspended : Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Object runBody() {
        if (this.hasArgument) {
            switch (this.kind) {
                case 6:
                    return SuspendingTaskKt.runWhenViewStarted((EqualizerFragment) this.subject, (Function2) this.argument, this);
                case 11:
                    return SuspendingTaskKt.showQrCode((InstallMobileAppQrActivity) this.subject, new QrCodeRequest(((StoreLinks) this.argument).url), this);
                case 24:
                    // Built only by SwitchingCallback kind 26, which nothing builds; the body stands out of the build.
                    throw new IllegalStateException("moved to SuspendingTaskUnbuilt (showGenerativeAiIntro)");
                case 28:
                    return SuspendingTaskKt.loadImage((ShapeableImageView) this.subject, (String) this.argument, this);
                case 29:
                    return SuspendingTaskKt.clearSiteData((SiteDataDetailFragment) this.argument, (SiteStorageOrigin) this.subject, this);
                default:
                    break;
            }
        } else if (this.kind == 12) {
            return SuspendingTaskKt.warmUp((IntelligenceStore) this.subject, this);
        }
        throw new IllegalStateException("SuspendingTask kind " + this.kind + " has no body");
    }
}
