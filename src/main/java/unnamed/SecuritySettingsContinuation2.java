/*
 * Keeps the suspended state of the fragment's securityCheck between resumptions. When resumed,
 * invokeSuspend saves the incoming result, flags label, and calls securityCheck again, passing
 * this same object back in.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment;

public final class SecuritySettingsContinuation2 extends ContinuationImpl {
    public int spilledInt;
    public boolean spilledFlag;
    public Object result;
    public int label;
    public final SecuritySettingsFragment fragment;

    public SecuritySettingsContinuation2(SecuritySettingsFragment securitySettingsFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.fragment = securitySettingsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.fragment.securityCheck(this);
    }
}
