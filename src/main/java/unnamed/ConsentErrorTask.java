/*
 * Runnable that reports one fixed FormError to the wrapped callback's onFailure. The selector byte
 * picks the error: 0 gives code 1 for missing consent information. 1, 2 and any other value give
 * code 3, for no valid response yet, the form not being required, or the form still loading.
 */
package unnamed;

public final class ConsentErrorTask implements Runnable {

    public final byte $switch;
    public final SwitchingCallbackWrapper target;

    public ConsentErrorTask(SwitchingCallbackWrapper switchingCallbackWrapper, byte b) {
        $switch = b;
        target = switchingCallbackWrapper;
    }

    @Override
    public final void run() {
        byte b = $switch;
        SwitchingCallbackWrapper switchingCallbackWrapper = target;
        switch (b) {
            case 0:
                switchingCallbackWrapper.onFailure(new FormError(1, "No consentInformation.").build());
                return;
            case 1:
                switchingCallbackWrapper.onFailure(new FormError(3, "No valid response received yet.").build());
                return;
            case 2:
                switchingCallbackWrapper.onFailure(new FormError(3, "Privacy options form is not required.").build());
                return;
            // Any selector other than 0 to 2, including negative bytes, reports the still-loading
            // error.
            default:
                switchingCallbackWrapper.onFailure(new FormError(3, "Privacy options form is being loading. Please try again later.").build());
                return;
        }
    }
}
