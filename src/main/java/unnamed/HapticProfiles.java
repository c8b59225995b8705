package unnamed;

import android.os.VibrationEffect;
import android.view.HapticFeedbackConstants;

/** The haptic of each kind of element: a light tick, a click, a firm click or a double pulse. */
public final class HapticProfiles {
    static final VibrationWaveform TICK = new VibrationWaveform(new long[]{0L, 8L}, new int[]{0, 90}, 8L,
            VibrationEffect.EFFECT_TICK, 29, HapticFeedbackConstants.CLOCK_TICK, HapticFeedbackConstants.CLOCK_TICK);
    static final VibrationWaveform CLICK = new VibrationWaveform(new long[]{0L, 12L}, new int[]{0, 140}, 12L,
            VibrationEffect.EFFECT_CLICK, 29, HapticFeedbackConstants.CONTEXT_CLICK, HapticFeedbackConstants.VIRTUAL_KEY);
    static final VibrationWaveform CONFIRM = new VibrationWaveform(new long[]{0L, 14L}, new int[]{0, 180}, 14L,
            VibrationEffect.EFFECT_CLICK, 29, HapticFeedbackConstants.CONFIRM, HapticFeedbackConstants.VIRTUAL_KEY);
    static final VibrationWaveform HEAVY = new VibrationWaveform(new long[]{0L, 20L}, new int[]{0, 230}, 20L,
            VibrationEffect.EFFECT_HEAVY_CLICK, 29, HapticFeedbackConstants.REJECT, HapticFeedbackConstants.LONG_PRESS);
    static final VibrationWaveform DOUBLE = new VibrationWaveform(new long[]{0L, 10L, 60L, 10L}, new int[]{0, 160, 0, 160}, 10L,
            VibrationEffect.EFFECT_DOUBLE_CLICK, 29, HapticFeedbackConstants.REJECT, HapticFeedbackConstants.VIRTUAL_KEY);
    static final VibrationWaveform KEY = new VibrationWaveform(new long[]{0L, 6L}, new int[]{0, 110}, 6L,
            VibrationEffect.EFFECT_TICK, 29, HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.KEYBOARD_TAP);

    private HapticProfiles() {
    }

    public static VibrationWaveform getProfile(MaterialComponentType type) {
        switch (type) {
            case BUTTON_HERO_PROMINENT:
            case DIALOG_POSITIVE:
                return CONFIRM;
            case DESTRUCTIVE_ACTION:
                return HEAVY;
            case DIALOG_NEGATIVE:
                return DOUBLE;
            case TOGGLE_SWITCH:
            case SELECTION_RADIO:
            case SELECTION_CHECKBOX:
            case SEGMENT_TAB:
            case CHIP_FILTER:
            case SLIDER_DETENT:
            case GESTURE_SNAP:
                return TICK;
            case KEYPAD_DIGIT:
                return KEY;
            default:
                return CLICK;
        }
    }
}
