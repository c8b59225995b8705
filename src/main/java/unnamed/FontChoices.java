package unnamed;

import com.torlelio.nextui.appearance.FontFamily;

/** The stored form of a font family choice ("app_default", "system_default", "system_family:NAME", "bundled_font:NAME"). */
public final class FontChoices {
    private FontChoices() {
    }

    public static AppFontChoice fromFontFamily(FontFamily fontFamily) {
        switch (fontFamily) {
            case SYSTEM_DEFAULT:
                return new AppFontChoice("system_default");
            case SYSTEM_SANS_SERIF:
                return new AppFontChoice("system_family:sans-serif");
            case SYSTEM_SANS_SERIF_MEDIUM:
                return new AppFontChoice("system_family:sans-serif-medium");
            case SYSTEM_SANS_SERIF_CONDENSED:
                return new AppFontChoice("system_family:sans-serif-condensed");
            case SYSTEM_SERIF:
                return new AppFontChoice("system_family:serif");
            case SYSTEM_MONOSPACE:
                return new AppFontChoice("system_family:monospace");
            case SYSTEM_CURSIVE:
                return new AppFontChoice("system_family:cursive");
            case BUNDLED_ROBOTO_FLEX:
                return new AppFontChoice("bundled_font:roboto_flex");
            case BUNDLED_FREDOKA:
                return new AppFontChoice("bundled_font:fredoka_medium");
            case BUNDLED_ZEN_DOTS:
                return new AppFontChoice("bundled_font:zen_dots");
            case BUNDLED_ORBITRON:
                return new AppFontChoice("bundled_font:orbitron_medium");
            default:
                return new AppFontChoice("app_default");
        }
    }
}
