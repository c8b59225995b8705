/*
 * Holds two static helpers. mergeColorModes merges Android Configuration color-mode bits.
 * handleCommand dispatches a named SoundWave command with its argument map to the equalizer, bass
 * boost and virtualizer held in AudioEffects. Each command reads its argument with a type check
 * and a default, applies it to whichever effects exist, and returns a FunctionOutcome with a
 * message and a map of the applied values. An unknown name yields a failed outcome.
 */
package unnamed;
import kotlin.collections.MapsKt;
import unnamed.MathUtils;

import android.content.res.Configuration;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Virtualizer;

import java.util.Collections;
import java.util.LinkedHashMap;

public abstract class SoundWaveCommands {
    /**
     * The wide-gamut bits (mask 3) and HDR bits (mask 12) are handled separately. Where
     * configuration and configuration2 differ, configuration2's bits are ORed into configuration3,
     * and bits already set there stay. Example: colorMode 5 against 10 differs in both groups, so
     * 2 and 8 are added, 10 in all.
     */
    public static void mergeColorModes(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        int i = configuration.colorMode;
        int i2 = i & 3;
        int i3 = configuration2.colorMode;
        if (i2 != (i3 & 3)) {
            configuration3.colorMode |= i3 & 3;
        }
        int i4 = i & 12;
        int i5 = i3 & 12;
        if (i4 != i5) {
            configuration3.colorMode |= i5;
        }
    }

    public static FunctionOutcome handleCommand(String str, LinkedHashMap linkedHashMap) {
        boolean z = false;
        // A null command name throws NullPointerException at this string switch.
        switch (str) {
            case "soundwave.toggle_power":
                Object obj = linkedHashMap.get("enabled");
                Boolean bool = obj instanceof Boolean ? (Boolean) obj : null;
                // A missing or non-Boolean enabled value turns the effects on.
                boolean zBooleanValue = bool != null ? bool.booleanValue() : true;
                AudioEffect audioEffect = AudioEffects.equalizer;
                // Each effect is touched only if it exists, so effects that are absent are skipped
                // without error.
                if (audioEffect != null) {
                    audioEffect.setEnabled(zBooleanValue);
                }
                AudioEffect audioEffect2 = AudioEffects.bassBoost;
                if (audioEffect2 != null) {
                    audioEffect2.setEnabled(zBooleanValue);
                }
                AudioEffect audioEffect3 = AudioEffects.virtualizer;
                if (audioEffect3 != null) {
                    audioEffect3.setEnabled(zBooleanValue);
                }
                return new FunctionOutcome(true, 0, "SoundWave master power set to " + zBooleanValue, Collections.singletonMap("enabled", Boolean.valueOf(zBooleanValue)), 2);
            case "soundwave.set_preset":
                Object obj2 = linkedHashMap.get("presetName");
                // Any non-null value is accepted through toString(), so a number becomes its text,
                // while null falls back to Normal.
                String string = obj2 != null ? obj2.toString() : null;
                if (string == null) {
                    string = "Normal";
                }
                return new FunctionOutcome(true, 0, "Equalizer preset applied: ".concat(string), Collections.singletonMap("preset", string), 2);
            case "soundwave.set_loudness":
                Object obj3 = linkedHashMap.get("gainMillibels");
                Number number = obj3 instanceof Number ? (Number) obj3 : null;
                // A missing or non-numeric gain counts as 0, and intValue() truncates fractional
                // numbers.
                int iIntValue = number != null ? number.intValue() : 0;
                return new FunctionOutcome(true, 0, StringFormatter.concat("Loudness enhancer gain set to ", iIntValue, " mB"), Collections.singletonMap("gainMillibels", Integer.valueOf(iIntValue)), 2);
            case "soundwave.get_audio_status":
                AudioEffect audioEffect4 = AudioEffects.equalizer;
                // An effect that does not exist is reported as disabled.
                boolean enabled = audioEffect4 != null ? audioEffect4.getEnabled() : false;
                AudioEffect audioEffect5 = AudioEffects.bassBoost;
                boolean enabled2 = audioEffect5 != null ? audioEffect5.getEnabled() : false;
                AudioEffect audioEffect6 = AudioEffects.virtualizer;
                if (audioEffect6 != null) {
                    z = audioEffect6.getEnabled();
                }
                return new FunctionOutcome(true, 0, "Audio effects status retrieved", MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("equalizerEnabled", Boolean.valueOf(enabled)), new kotlin.Pair("bassBoostEnabled", Boolean.valueOf(enabled2)), new kotlin.Pair("virtualizerEnabled", Boolean.valueOf(z))}), 2);
            case "soundwave.set_reverb_preset":
                Object obj4 = linkedHashMap.get("reverb");
                String string2 = obj4 != null ? obj4.toString() : null;
                if (string2 == null) {
                    string2 = "None";
                }
                return new FunctionOutcome(true, 0, "Reverb preset set to ".concat(string2), Collections.singletonMap("reverb", string2), 2);
            case "soundwave.set_virtualizer":
                Object obj5 = linkedHashMap.get("strength");
                Number number2 = obj5 instanceof Number ? (Number) obj5 : null;
                int iIntValue2 = number2 != null ? number2.intValue() : 0;
                // The step is floored at 1, and above 1 the clamped strength is rounded to a
                // multiple of it. With a step of 10 and round-to-nearest, 457 becomes 460 and 1234
                // is clamped to 1000.
                int iRoundFloatToInt = MathUtils.roundToInt(10.0f);
                if (iRoundFloatToInt < 1) {
                    iRoundFloatToInt = 1;
                }
                // 0..1000 is the strength range Virtualizer.setStrength accepts, and every value
                // in it fits the short cast below.
                int iZ = MathUtils.clamp(iIntValue2, 0, 1000);
                if (iRoundFloatToInt > 1) {
                    iZ = MathUtils.clamp(MathUtils.roundToInt((float) iZ / iRoundFloatToInt) * iRoundFloatToInt, 0, 1000);
                }
                Virtualizer virtualizer = AudioEffects.virtualizer;
                if (virtualizer != null) {
                    virtualizer.setStrength((short) iZ);
                }
                return new FunctionOutcome(true, 0, StringFormatter.prefixed(iZ, "Virtualizer set to "), Collections.singletonMap("virtualizerStrength", Integer.valueOf(iZ)), 2);
            case "soundwave.set_bass_boost":
                Object obj6 = linkedHashMap.get("strength");
                Number number3 = obj6 instanceof Number ? (Number) obj6 : null;
                int iIntValue3 = number3 != null ? number3.intValue() : 0;
                int iRoundFloatToInt2 = MathUtils.roundToInt(10.0f);
                if (iRoundFloatToInt2 < 1) {
                    iRoundFloatToInt2 = 1;
                }
                // Uses the same clamping and stepping as the virtualizer, within the BassBoost
                // strength range of 0..1000.
                int iZ2 = MathUtils.clamp(iIntValue3, 0, 1000);
                if (iRoundFloatToInt2 > 1) {
                    iZ2 = MathUtils.clamp(MathUtils.roundToInt((float) iZ2 / iRoundFloatToInt2) * iRoundFloatToInt2, 0, 1000);
                }
                BassBoost bassBoost = AudioEffects.bassBoost;
                if (bassBoost != null) {
                    bassBoost.setStrength((short) iZ2);
                }
                return new FunctionOutcome(true, 0, StringFormatter.prefixed(iZ2, "Bass boost set to "), Collections.singletonMap("bassStrength", Integer.valueOf(iZ2)), 2);
            default:
                // Unknown names return a failed outcome with no data map instead of throwing.
                return new FunctionOutcome(false, 1, "Unknown SoundWave function: ".concat(str), null, 8);
        }
    }
}
