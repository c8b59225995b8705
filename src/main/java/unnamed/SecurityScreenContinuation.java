/*
 * Coroutine body that refreshes a SecurityFragment's premium-dependent UI, with mode choosing
 * between two jobs. Mode 0 updates wifiSecurityBtn, and every other mode sets the informationCard
 * visibility. create and invoke build a fresh instance with the same fragment and mode, and invoke
 * runs its body at once, since neither body suspends. Both bodies ask ServiceLocator's premium
 * license manager for current access and write the outcome to the fragment's binding.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.features.devicecare.fragment.SecurityFragment;

import np.NPFog;

public final class SecurityScreenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final SecurityFragment fragment;

    public SecurityScreenContinuation(SecurityFragment securityFragment, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.fragment = securityFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any mode other than 0 is copied as 1; both take the default branch, so behaviour is
        // unchanged.
        byte b = this.mode;
        SecurityFragment securityFragment = this.fragment;
        switch (b) {
            case 0:
                return new SecurityScreenContinuation(securityFragment, continuation, (byte) 0);
            default:
                return new SecurityScreenContinuation(securityFragment, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((SecurityScreenContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SecurityScreenContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        SecurityFragment securityFragment = this.fragment;
        switch (b) {
            case 0:
                // Rethrows a failure delivered as the resume value before any UI is touched.
                ResultKt.throwOnFailure(obj);
                // Access is cached on the fragment before the button is updated, and the switch
                // state set below is its negation.
                securityFragment.flag = ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
                OptionViews optionViews = securityFragment.binding;
                // getClass() acts as a null check, so a cleared binding throws
                // NullPointerException here.
                optionViews.getClass();
                ((Button) optionViews.wifiSecurityBtn).setText(securityFragment.getString(NPFog.d(2091190826)));
                OptionViews optionViews2 = securityFragment.binding;
                optionViews2.getClass();
                ((Button) optionViews2.wifiSecurityBtn).setEnabled(true);
                OptionViews optionViews3 = securityFragment.binding;
                optionViews3.getClass();
                ((Button) optionViews3.wifiSecurityBtn).setAlpha(1.0f);
                OptionViews optionViews4 = securityFragment.binding;
                optionViews4.getClass();
                SwitchAnimator.setState((Button) optionViews4.wifiSecurityBtn, !securityFragment.flag, null, 12);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // Unlike mode 0, the access result is not cached on the fragment and only picks
                // the informationCard visibility.
                if (ServiceLocator.getPremiumLicenseManager().computePremiumAccess()) {
                    OptionViews optionViews5 = securityFragment.binding;
                    optionViews5.getClass();
                    optionViews5.informationCard.setVisibility(8);
                } else {
                    OptionViews optionViews6 = securityFragment.binding;
                    optionViews6.getClass();
                    optionViews6.informationCard.setVisibility(0);
                }
                return unit;
        }
    }
}
