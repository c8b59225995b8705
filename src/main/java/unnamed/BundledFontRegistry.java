package unnamed;

import com.torlelio.superapp.R;

/** The bundled fonts by name. */
public final class BundledFontRegistry {
    public static final BundledFont[] FONTS = {
            new BundledFont("roboto_flex", R.font.roboto_flex),
            new BundledFont("fredoka_medium", R.font.fredoka_medium),
            new BundledFont("zen_dots", R.font.zen_dots),
            new BundledFont("orbitron_medium", R.font.orbitron_medium),
    };

    private BundledFontRegistry() {
    }

    /** The font of that name, or null (also for a null name). */
    public static BundledFont find(String name) {
        for (BundledFont font : FONTS) {
            if (font.name.equals(name)) {
                return font;
            }
        }
        return null;
    }
}
