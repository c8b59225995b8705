package unnamed;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's own one-argument mappings that R8 merged into MappingFunction (beside chat, file walk
 * and array-hashing bodies), split out with the same kinds so their callers do not reach those:
 * 1 a navigation destination's parent, 5 a byte as two lowercase hex digits, 7 a title with its
 * first letter capitalised, 8 "?" for any string, 12 Unit.
 */
public final class AppMapping implements Function1 {
    public final byte kind;

    public AppMapping(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                return ((androidx.navigation.NavDestination) obj).getParent();
            case 5:
                Object byteInput = obj;
                // Formats one byte as two lowercase hex digits, unsigned. For example, 10 gives
                // "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) byteInput}, 1));
            case 7:
                String title = (String) obj;
                title.getClass();
                Locale locale2 = Locale.getDefault();
                locale2.getClass();
                String lowerCase2 = title.toLowerCase(locale2);
                lowerCase2.getClass();
                // An empty title is returned unchanged.
                if (lowerCase2.length() > 0) {
                    StringBuilder sb2 = new StringBuilder();
                    char charAt = lowerCase2.charAt(0);
                    Locale locale3 = Locale.getDefault();
                    locale3.getClass();
                    String upperCase = String.valueOf(charAt).toUpperCase(locale3);
                    upperCase.getClass();
                    // If the capital is one character and matches the root-locale form, title case
                    // is used instead. A multi-character capital keeps its first character and
                    // lowercases the rest.
                    if (upperCase.length() <= 1) {
                        String upperCase2 = String.valueOf(charAt).toUpperCase(Locale.ROOT);
                        upperCase2.getClass();
                        upperCase = upperCase.equals(upperCase2) ? String.valueOf(Character.toTitleCase(charAt)) : upperCase;
                    } else if (charAt != 329) {
                        char charAt4 = upperCase.charAt(0);
                        String substring = upperCase.substring(1);
                        substring.getClass();
                        String lowerCase3 = substring.toLowerCase(Locale.ROOT);
                        lowerCase3.getClass();
                        upperCase = charAt4 + lowerCase3;
                    }
                    lowerCase2 = sb2.append((Object) upperCase).append(lowerCase2.substring(1)).toString();
                }
                return lowerCase2;
            case 8:
                ((String) obj).getClass();
                // Kinds 8 and 9 only null-check the argument and always return "?".
                return "?";
            case 12:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
