package unnamed;

/**
 * Where the SoundWave service sends its effects (from SoundWavePowerHandler, its only user): off
 * (PowerOffRoute), the user's global mix (UserGlobalRoute), one app's session (SessionRoute), the global mix as a
 * fallback on a TV (FallbackRoute), or nothing yet (WaitingRoute). The service's applyRoute takes it.
 */
public interface AudioRoute {
}
