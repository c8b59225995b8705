package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineLauncher;

/*
 * OUT OF THE BUILD (not in compile-list.txt). DialogClickHandler's kinds 1 and 3, moved here unchanged. Kind 3 (a
 * store's item group save: ItemStore, ItemGroup, uq6 exist nowhere) is constructed nowhere in the tree; kind 1 (the
 * history item's delete) only by SwitchingCallback kind 6, which nothing constructs (SwitchingCallbackKinds).
 */
public final class DialogClickHandlerKinds implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    public DialogClickHandlerKinds(Object o, Object obj, Object obj1, byte byte0)
    {
        kind = byte0;
        owner = o;
        firstArg = obj;
        secondArg = obj1;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        switch (kind)
        {
            case 1:
            {
                CoroutineScope scope = (CoroutineScope)owner;
                Context context = (Context)firstArg;
                LifecycleCoroutineScope callback = (LifecycleCoroutineScope)secondArg;
                CoroutineLauncher.launch(scope, null, null, new AppCoroutineTask(context, callback, null, (byte)15), 3);
                return;
            }
            case 3:
            {
                ItemStore store = (ItemStore)owner;
                ItemGroup group = (ItemGroup)firstArg;
                List list = (List)secondArg;
                list.getClass();
                uq6.w(true, new SaveItemsCoroutine(store, group, list, null));
                return;
            }
            default:
                throw new IllegalStateException("DialogClickHandler kind " + kind + " is not here");
        }
    }
}
