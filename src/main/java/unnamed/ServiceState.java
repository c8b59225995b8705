package unnamed;

/**
 * What the SoundWave service last decided (built by SoundWavePowerHandler for its state flow): power, the
 * session id, the route's name (power_off, user_global, session, automatic_global_fallback, waiting_for_session) and
 * whether global effects are supported and the global fallback allowed.
 */
public final class ServiceState {
    public final boolean power;
    public final int sessionId;
    public final String route;
    public final boolean globalEffectsSupported;
    public final boolean fallbackAllowed;

    public ServiceState(boolean power, int sessionId, String route, boolean globalEffectsSupported, boolean fallbackAllowed) {
        this.power = power;
        this.sessionId = sessionId;
        this.route = route;
        this.globalEffectsSupported = globalEffectsSupported;
        this.fallbackAllowed = fallbackAllowed;
    }
}
