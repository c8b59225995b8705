/*
 * On any button click of an input dialog, launches a coroutine in the given lifecycle scope. The
 * coroutine passes the two text fields, the Bookmark, the AdPresenter and lastLevel to
 * FormSubmitContinuationKt.setPositiveButton. The clicked button index is ignored.
 */
package unnamed;
import androidx.lifecycle.LifecycleCoroutineScope;

import android.content.DialogInterface;

import com.torlelio.nextui.elements.TextInputEditText;

public final class InputDialogClickListener implements DialogInterface.OnClickListener {
    public final LifecycleCoroutineScope $launchScope;
    public final AdPresenter this$0;
    public final Bookmark this$1;
    public final TextInputEditText this$2;
    public final TextInputEditText this$3;
    public final int $lastLevel;
    
    /**
     * The parameter order differs from the field names: this$4 is stored as this$1 and this$5 as
     * this$0. Callers must therefore pass the Bookmark before the AdPresenter.
     */
    public InputDialogClickListener(final LifecycleCoroutineScope $launchScope, final TextInputEditText this$2, final TextInputEditText this$3, final Bookmark this$4, final AdPresenter this$5, final int $lastLevel) {
        this.$launchScope = $launchScope;
        this.this$2 = this$2;
        this.this$3 = this$3;
        this.this$1 = this$4;
        this.this$0 = this$5;
        this.$lastLevel = $lastLevel;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final kotlin.jvm.functions.Function2 continuation = (launchScope, launchContinuation) -> FormSubmitContinuationKt.setPositiveButton(this.this$2, this.this$3, this.this$1, this.this$0, this.$lastLevel, (kotlin.coroutines.Continuation) launchContinuation);
        CoroutineLauncher.launch$default(this.$launchScope, null, null, continuation, 3);
    }
}
