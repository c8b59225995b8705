package unnamed;

/** Which appearance choices the remote flags allow (theme mode, palette, contrast, font). */
public final class FlagSnapshot {
    public final boolean modeEnabled;
    public final boolean paletteEnabled;
    public final boolean contrastEnabled;
    public final boolean fontEnabled;

    public FlagSnapshot(boolean modeEnabled, boolean paletteEnabled, boolean contrastEnabled, boolean fontEnabled) {
        this.modeEnabled = modeEnabled;
        this.paletteEnabled = paletteEnabled;
        this.contrastEnabled = contrastEnabled;
        this.fontEnabled = fontEnabled;
    }
}
