package unnamed;

import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The selection bar's Copy (written: StorageActionClickListener kind 3 launches
 * `new StorageJob(selected, fragment, null, (byte) 0)` on the background dispatcher in the fragment's scope).
 * Kind 0 is the first-commit step that copies each selected file into the pane's current folder and then
 * reports on the main thread (checkStorageFiles mode 0, StorageFileCheckCoroutine.kt); any other kind hands its
 * kind on as that step's mode (1 deletes).
 */
public final class StorageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList selected;
    public final StorageFragment fragment;
    public final byte kind;
    public int label;

    public StorageJob(ArrayList selected, StorageFragment fragment, Continuation completion, byte kind) {
        super(2, completion);
        this.selected = selected;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StorageJob(selected, fragment, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StorageJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object step = StorageFileCheckCoroutineKt.checkStorageFiles(selected, fragment, kind, this);
                if (step == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return step;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
