/*
 * Coroutine body that runs after a batch operation on selected storage items and resets the
 * fragment's selection state. The kind byte picks one of two variants that run the same steps and
 * differ only in the string resource used for the closing snackbar. create copies the captured
 * fragment, summary holder and item list into a fresh instance bound to the new continuation.
 * invoke builds that instance and runs its invokeSuspend directly.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;

import java.util.ArrayList;

import np.NPFog;

public final class StorageSelectionResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList $selectedItems;
    public final MutableIntHolder $summary;
    /**
     * Kind 0 selects the first branch and any other value the second; create passes 0 for case 0
     * and 1 otherwise, so a copy keeps its branch.
     */
    public final byte kind;
    public final StorageFragment this$0;

    public StorageSelectionResultLambda(StorageFragment storageFragment, MutableIntHolder summary, ArrayList arrayList, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = storageFragment;
        this.$summary = summary;
        this.$selectedItems = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = this.$selectedItems;
                return new StorageSelectionResultLambda(this.this$0, this.$summary, arrayList, continuation, (byte) 0);
            default:
                ArrayList arrayList2 = this.$selectedItems;
                return new StorageSelectionResultLambda(this.this$0, this.$summary, arrayList2, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((StorageSelectionResultLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StorageSelectionResultLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows when the resumed result is a failure, before any UI is touched.
                ResultKt.throwOnFailure(obj);
                FileListAdapter fileListAdapter = this.this$0.fileAdapter;
                if (fileListAdapter != null) {
                    // The selection is cleared before selection mode is turned off and
                    // updateSelectionUi runs, so the refreshed UI shows an empty selection;
                    // loadPath then reloads the current folder.
                    fileListAdapter.selectedPaths.clear();
                    fileListAdapter.setSelectionMode(false);
                    this.this$0.updateSelectionUi();
                    this.this$0.loadPath(this.this$0.currentPath);
                    // The message is formatted with the summary counter and the number of selected
                    // items, for example 3 and 5.
                    StorageFragment.showSnackbarText(this.this$0, this.this$0.getString(NPFog.d(2091191846), this.$summary.value, this.$selectedItems.size()));
                    return Unit.INSTANCE;
                }
                // A null fileAdapter means the lateinit property was never set; this throws
                // instead of resetting anything.
                Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                throw null;
            // Same steps as case 0, with a different message resource.
            default:
                ResultKt.throwOnFailure(obj);
                FileListAdapter fileListAdapter2 = this.this$0.fileAdapter;
                if (fileListAdapter2 != null) {
                    fileListAdapter2.selectedPaths.clear();
                    fileListAdapter2.setSelectionMode(false);
                    this.this$0.updateSelectionUi();
                    this.this$0.loadPath(this.this$0.currentPath);
                    StorageFragment.showSnackbarText(this.this$0, this.this$0.getString(NPFog.d(2091191865), this.$summary.value, this.$selectedItems.size()));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                throw null;
        }
    }
}
