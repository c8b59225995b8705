/*
 * Static table that maps each of twenty component types to a fixed vibration waveform, built once
 * when the class loads. getProfile looks a type up in the map; a type without an entry is reported
 * to EmptyStateHandler, and null is returned if that call returns.
 */
package unnamed;

import java.util.Map;

public abstract class HapticProfiles {

    /**
     * Assigned once in the static initializer; all twenty keys there are distinct, so each type
     * has at most one waveform.
     */
    public static final Map profiles;

    static {
        // The array length must match the twenty entries below; an unfilled slot would stay null
        // when the pairs are handed to fromPairs.
        kotlin.Pair[] pairs = new kotlin.Pair[20];
        // In every entry the long array and the int array have the same length, two or four, and
        // both start with 0, so their elements line up by position: here 0 pairs with 0 and 24
        // with 240.
        pairs[0] = new kotlin.Pair(MaterialComponentType.BUTTON_HERO_PROMINENT,   new VibrationWaveform(new long[]{0, 24}, new int[]{0, 240}, 5, 29, 24, 16, 1));
        pairs[1] = new kotlin.Pair(MaterialComponentType.BUTTON_STANDARD,         new VibrationWaveform(new long[]{0, 14}, new int[]{0, 175}, 0, 29, 14,  3, 3));
        pairs[2] = new kotlin.Pair(MaterialComponentType.BUTTON_OUTLINED,         new VibrationWaveform(new long[]{0, 11}, new int[]{0, 140}, 0, 29, 11,  3, 3));
        pairs[3] = new kotlin.Pair(MaterialComponentType.BUTTON_TEXT,             new VibrationWaveform(new long[]{0,  8}, new int[]{0, 100}, 2, 29,  8,  4, 4));
        pairs[4] = new kotlin.Pair(MaterialComponentType.BUTTON_ICON,             new VibrationWaveform(new long[]{0,  9}, new int[]{0, 120}, 2, 29,  9,  4, 4));
        
        // Four-element entries hold two non-zero values in each array, with 0 in the int array's
        // third slot between them, e.g. 8 with 130 and 14 with 180.
        pairs[5] = new kotlin.Pair(MaterialComponentType.TOGGLE_SWITCH,           new VibrationWaveform(new long[]{0,  8, 25, 14}, new int[]{0, 130, 0, 180}, 0, 29, 14, 3, 3));
        pairs[6] = new kotlin.Pair(MaterialComponentType.SELECTION_RADIO,         new VibrationWaveform(new long[]{0, 10}, new int[]{0, 140}, 0, 29, 10, 3, 3));
        pairs[7] = new kotlin.Pair(MaterialComponentType.SELECTION_CHECKBOX,      new VibrationWaveform(new long[]{0, 12, 20,  8}, new int[]{0, 155, 0, 110}, 0, 29, 12, 3, 3));
        pairs[8] = new kotlin.Pair(MaterialComponentType.SEGMENT_TAB,             new VibrationWaveform(new long[]{0, 10}, new int[]{0, 130}, 0, 29, 10, 3, 3));
        pairs[9] = new kotlin.Pair(MaterialComponentType.CHIP_FILTER,             new VibrationWaveform(new long[]{0,  7}, new int[]{0,  95}, 2, 29,  7, 4, 4));
        
        pairs[10] = new kotlin.Pair(MaterialComponentType.CARD_SURFACE,           new VibrationWaveform(new long[]{0, 16}, new int[]{0, 160}, 0, 29, 16, 1, 1));
        pairs[11] = new kotlin.Pair(MaterialComponentType.SEARCH_BAR,             new VibrationWaveform(new long[]{0, 11}, new int[]{0, 135}, 0, 29, 11, 3, 3));
        pairs[12] = new kotlin.Pair(MaterialComponentType.SEARCH_SUGGESTION,      new VibrationWaveform(new long[]{0, 12}, new int[]{0, 145}, 0, 29, 12, 3, 3));
        pairs[13] = new kotlin.Pair(MaterialComponentType.SEARCH_AI_ACTION,       new VibrationWaveform(new long[]{0, 10, 20, 16}, new int[]{0, 120, 0, 210}, 5, 29, 16, 16, 3));
        
        pairs[14] = new kotlin.Pair(MaterialComponentType.DIALOG_POSITIVE,        new VibrationWaveform(new long[]{0, 12, 35, 18}, new int[]{0, 140, 0, 220}, 0, 30, 18, 16, 3));
        pairs[15] = new kotlin.Pair(MaterialComponentType.DIALOG_NEGATIVE,        new VibrationWaveform(new long[]{0, 10, 25, 10}, new int[]{0, 110, 0,  90}, 2, 29, 10, 17, 4));
        pairs[16] = new kotlin.Pair(MaterialComponentType.DESTRUCTIVE_ACTION,     new VibrationWaveform(new long[]{0, 16, 30, 20}, new int[]{0, 230, 0, 190}, 5, 29, 20, 17, 4));
        
        pairs[17] = new kotlin.Pair(MaterialComponentType.SLIDER_DETENT,          new VibrationWaveform(new long[]{0,  6}, new int[]{0,  80}, 2, 29,  6, 4, 4));
        pairs[18] = new kotlin.Pair(MaterialComponentType.KEYPAD_DIGIT,           new VibrationWaveform(new long[]{0, 13}, new int[]{0, 165}, 0, 29, 13, 3, 3));
        pairs[19] = new kotlin.Pair(MaterialComponentType.GESTURE_SNAP,           new VibrationWaveform(new long[]{0, 14}, new int[]{0, 150}, 0, 29, 14, 3, 3));

        profiles = ImmutableMapFactory.fromPairs(pairs);
    }

    public static VibrationWaveform getProfile(MaterialComponentType type) {
        // Calling getClass throws NullPointerException for a null type before the map is touched.
        type.getClass();
        Object p = profiles.get(type);
        if (p != null) {
            return (VibrationWaveform) p;
        }
        // Reached only when the type has no entry; the caller then gets null and must handle it.
        EmptyStateHandler.reportMissing(type, "No haptic profile registered for ");
        return null;
    }
    

}
