package unnamed;

/** An element whose liquid glass look can be switched on or off from code. */
public interface LiquidGlassHost {
    void setLiquidGlassEnabled(boolean enabled);
}
