package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A token copy keeps the source's value of every parameter whose mask bit is set. */
public class LiquidGlassOpticalTokensTest {
    @Test
    public void copyKeepsMaskedScatterAndTintStrengths() {
        LiquidGlassOpticalTokens source = OpticalTokenTable.base(GlassMass.SMALL);
        LiquidGlassOpticalTokens copy = LiquidGlassOpticalTokens.copy(source, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, GlassStyle.REGULAR, 0x3ffff);
        assertEquals(source, copy);
    }
}
