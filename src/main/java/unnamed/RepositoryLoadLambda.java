/*
 * Suspend lambda that reads one BrowserSettings value selected by kind: 0 isIncognitoMode, 1
 * isBlockTracking, 2 isBlockAds, and any other value isQuicksearchBiometric. invoke builds a fresh
 * copy through create with the given continuation and runs that copy's invokeSuspend with Unit, so
 * each call starts from a new state machine.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class RepositoryLoadLambda extends SuspendLambda implements Function1<Object, Object> {
    public final byte kind;
    public final BrowserSettings repository;

    public RepositoryLoadLambda(BrowserSettings browserSettings, Continuation continuation, byte b) {
        super(1, continuation);
        this.kind = b;
        this.repository = browserSettings;
    }

    /**
     * Copies keep both the repository and the kind; kinds above 2 all become 3, which
     * invokeSuspend treats like any other value past 2.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        byte b = this.kind;
        BrowserSettings browserSettings = this.repository;
        switch (b) {
            case 0:
                return new RepositoryLoadLambda(browserSettings, continuation, (byte) 0);
            case 1:
                return new RepositoryLoadLambda(browserSettings, continuation, (byte) 1);
            case 2:
                return new RepositoryLoadLambda(browserSettings, continuation, (byte) 2);
            default:
                return new RepositoryLoadLambda(browserSettings, continuation, (byte) 3);
        }
    }

    /**
     * The argument must be a Continuation; every branch creates and runs a copy the same way.
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj;
        switch (b) {
            case 0:
                return ((RepositoryLoadLambda) create(continuation)).invokeSuspend(unit);
            case 1:
                return ((RepositoryLoadLambda) create(continuation)).invokeSuspend(unit);
            case 2:
                return ((RepositoryLoadLambda) create(continuation)).invokeSuspend(unit);
            default:
                return ((RepositoryLoadLambda) create(continuation)).invokeSuspend(unit);
        }
    }

    /**
     * throwOnFailure rethrows when the incoming result carries a failure, so a failed resumption
     * never reaches the getter.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        BrowserSettings browserSettings = this.repository;
        switch (b) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return browserSettings.isIncognitoMode();
            case 1:
                ResultKt.throwOnFailure(obj);
                return browserSettings.isBlockTracking();
            case 2:
                ResultKt.throwOnFailure(obj);
                return browserSettings.isBlockAds();
            default:
                ResultKt.throwOnFailure(obj);
                return browserSettings.isQuicksearchBiometric();
        }
    }
}
