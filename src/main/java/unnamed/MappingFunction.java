/*
 * Turns a decision trace entry into a one-line, readable activity summary for the runtime settings
 * screen. Kind 6 formats the entry's creation time and picks one fixed sentence by keyword
 * matching on the lowercased category and message.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import com.torlelio.superapp.app.settings.fragment.TorlelioOSRuntimeFragment;

import java.util.Locale;

/**
 * Each kind selects an unrelated one-argument mapping. The constructor taking a fragment always
 * uses kind 6 and ignores the fragment.
 * Only kind 6 (the OS runtime screen's activity line, StatusBuilder) is built in the tree; the other kinds moved to
 * MappingFunctionUnbuiltKinds (out of the build).
 */
public final class MappingFunction implements Function1 {
    public final byte kind;

    public MappingFunction(byte kind) {
        this.kind = kind;
    }

    public MappingFunction(TorlelioOSRuntimeFragment fragment) {
        this.kind = 6;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 6:
                Object traceInput = obj;
                // A non-DecisionTrace argument raises ClassCastException, and the getClass call
                // fails fast with a NullPointerException on null.
                DecisionTrace entry = (DecisionTrace) traceInput;
                entry.getClass();
                String formatTime = TorlelioOSRuntimeFragment.formatTime(entry.createdAtMillis);
                // Category and message are joined with a space, so a keyword in either one can
                // match.
                String message = entry.category + " " + entry.message;
                Locale locale = Locale.getDefault();
                locale.getClass();
                // Lowercased with the device's default locale before the keyword checks.
                String lowerCase = message.toLowerCase(locale);
                lowerCase.getClass();
                String str = "The app updated its background status.";
                // The groups are tested in order and the first match wins, with the generic
                // sentence kept when nothing matches. For example "boot mode" matches "boot"
                // before "mode" is checked and yields the background-service sentence. Substrings
                // also count, so "restart" matches "start".
                if (StringUtils.contains(lowerCase, "bootstrap", false) || StringUtils.contains(lowerCase, "start", false) || StringUtils.contains(lowerCase, "boot", false)) {
                    str = "Background service status was updated.";
                } else if (StringUtils.contains(lowerCase, "boost", false) || StringUtils.contains(lowerCase, "quiet", false) || StringUtils.contains(lowerCase, "mode", false) || StringUtils.contains(lowerCase, "advice", false)) {
                    str = "Performance preference was reviewed.";
                } else if (StringUtils.contains(lowerCase, "incident", false) || StringUtils.contains(lowerCase, "recover", false) || StringUtils.contains(lowerCase, "circuit", false) || StringUtils.contains(lowerCase, "heal", false)) {
                    str = "A protection or recovery check was reviewed.";
                } else if (StringUtils.contains(lowerCase, "queue", false) || StringUtils.contains(lowerCase, "job", false) || StringUtils.contains(lowerCase, "task", false)) {
                    str = "Background work was reviewed.";
                }
                // Result shape is "<formatted time> - <sentence>".
                return formatTime + " - " + str;
            default:
                throw new IllegalStateException("moved to MappingFunctionUnbuiltKinds");
        }
    }
}
