package unnamed;

/** Takes the liquid glass choice of an element (AdaptiveElementsKt.applyLiquidGlassState). */
public interface ModeListener {
    void onModeChanged(EffectiveModeEnum mode);
}
