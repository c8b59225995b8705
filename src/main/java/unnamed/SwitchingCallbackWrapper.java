package unnamed;

/**
 * Forwards a result to a wrapped callback whose kind is chosen by a mode byte. In both modes the
 * helper is notified before the callback runs.
 */
public final class SwitchingCallbackWrapper implements ResultCallback {
    public final byte mode;
    public final ConsentHelper target;
    public final Object delegate;

    public SwitchingCallbackWrapper(ConsentHelper helper, Object callback, byte mode) {
        this.mode = mode;
        this.target = helper;
        this.delegate = callback;
    }

    @Override
    public final void onResult(PlayCoreTaskHelper result) {
        byte currentMode = this.mode;
        Object callback = this.delegate;
        ConsentHelper helper = this.target;

        // The mode selects which kind of callback is wrapped
        switch (currentMode) {
            // Mode 0 expects a ResultCallback, and a different kind of delegate causes a
            // ClassCastException.
            case 0: {
                ResultCallback resultCallback = (ResultCallback) callback;
                helper.onDispatch();
                resultCallback.onResult(result);
                break;
            }
            // Any mode other than 0 treats the delegate as a SwitchCallback and ends consent
            // gathering with the result.
            case 1:
            default: {
                SwitchCallback switchCallback = (SwitchCallback) callback;
                helper.onDispatch();
                switchCallback.onConsentGatheringFinished(result);
                break;
            }
        }
    }
}
