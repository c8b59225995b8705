/*
 * Resume state for a suspended ToolbarMenuController.bindSearchBar call, holding its search bar,
 * query, dialog, anchor view, flags and int across suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.view.View;

import com.torlelio.nextui.dialog.BottomSheetDialog;
import com.torlelio.nextui.elements.SearchBar;

public final class SearchSheetContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public SearchBar searchBar;
    public String query;
    public BottomSheetDialog dialog;
    public View anchorView;
    public boolean firstFlag;
    public boolean secondFlag;
    public int intArg;
    public final ToolbarMenuController controller;

    public SearchSheetContinuation(ToolbarMenuController toolbarMenuController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = toolbarMenuController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumption, so bindSearchBar continues from this
        // object despite the null, false and 0 placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return this.controller.bindSearchBar(null, null, null, false, false, 0, this);
    }
}
