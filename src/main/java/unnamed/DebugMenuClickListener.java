/*
 * Handles a tap on a debug menu dialog by matching the tapped item index against five option
 * indices. The matching option is launched as a df0 task, tagged 2 to 6, through zi3.a in this$0's
 * scope b. Three indices are fixed ints. The other two are read from MutableIntHolder objects at
 * click time, so their values can be set after the listener is built. An index that matches no
 * option is logged and sets flag k on this$0 to false.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.DialogInterface;

public final class DebugMenuClickListener implements DialogInterface.OnClickListener {
    public final int $debugOptionUnlockLearner;
    public final ads_mobile_sdk.rf0 this$0;
    public final MutableIntHolder $debugOptionClearSearchHistory;
    public final MutableIntHolder $debugOptionDumpLogcat;
    public final int $debugOptionClearLogs;
    public final int $debugOptionClearDownloads;
    
    public DebugMenuClickListener(final int $debugOptionUnlockLearner, final ads_mobile_sdk.rf0 this$0, final MutableIntHolder $debugOptionClearSearchHistory, final MutableIntHolder $debugOptionDumpLogcat, final int $debugOptionClearLogs, final int $debugOptionClearDownloads) {
        this.$debugOptionUnlockLearner = $debugOptionUnlockLearner;
        this.this$0 = this$0;
        this.$debugOptionClearSearchHistory = $debugOptionClearSearchHistory;
        this.$debugOptionDumpLogcat = $debugOptionDumpLogcat;
        this.$debugOptionClearLogs = $debugOptionClearLogs;
        this.$debugOptionClearDownloads = $debugOptionClearDownloads;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final ads_mobile_sdk.rf0 this$0 = this.this$0;
        this$0.getClass();
        final CoroutineScope scope = this$0.b;
        // These getClass calls throw NullPointerException if a holder is null, before any index is
        // compared.
        this.$debugOptionClearSearchHistory.getClass();
        this.$debugOptionDumpLogcat.getClass();
        // Options are tested in this order, so if two indices are equal the earlier check wins.
        if (n == this.$debugOptionUnlockLearner) {
            ads_mobile_sdk.zi3.a(scope, new ads_mobile_sdk.df0(this$0, null, (byte)2));
            return;
        }
        if (n == this.$debugOptionClearSearchHistory.value) {
            ads_mobile_sdk.zi3.a(scope, new ads_mobile_sdk.df0(this$0, null, (byte)3));
            return;
        }
        if (n == this.$debugOptionDumpLogcat.value) {
            ads_mobile_sdk.zi3.a(scope, new ads_mobile_sdk.df0(this$0, null, (byte)4));
            return;
        }
        if (n == this.$debugOptionClearLogs) {
            ads_mobile_sdk.zi3.a(scope, new ads_mobile_sdk.df0(this$0, null, (byte)5));
            return;
        }
        if (n == this.$debugOptionClearDownloads) {
            ads_mobile_sdk.zi3.a(scope, new ads_mobile_sdk.df0(this$0, null, (byte)6));
            return;
        }
        final ads_mobile_sdk.mu0 $$INSTANCE = ads_mobile_sdk.mu0.a;
        ads_mobile_sdk.mu0.c("Unsupported debug menu option: " + n, null);
        // k is set to false only on this unmatched path; a matched option leaves it untouched
        // here.
        this$0.k.set(false);
    }
}
