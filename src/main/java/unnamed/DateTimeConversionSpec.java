/*
 * Formats one date or time conversion. It rebuilds a %t or %T specifier from the flags and the
 * conversion character and passes it to String.format with Formats.LOCALE.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConversionSpec extends BaseEvent {
    public final ConversionSpec conversion;

    public DateTimeConversionSpec(FormatFlags flags, int minWidth, ConversionSpec conversion) {
        super(flags, minWidth);
        this.conversion = conversion;
        // The specifier built here is local and never stored; format builds it again for each
        // value.
        StringBuilder spec = new StringBuilder("%");
        flags.appendTo(spec);
        char part = flags.isUpperCase() ? 'T' : 't';
        spec.append(part).append(conversion.character);
    }

    @Override
    public final void format(FormatSink sink, Object value) {
        char type = this.conversion.character;
        FormatFlags formatFlags = (FormatFlags) this.flags;
        StringBuilder output = (StringBuilder) sink.output;
        // Values other than Date, Calendar or Long take the fallback path with a lowercase %t
        // specifier, whatever the flags say.
        if (!(value instanceof Date) && !(value instanceof Calendar) && !(value instanceof Long)) {
            StringBuilder fallbackSpec = (new StringBuilder()).append("%t").append(type);
            String fallback = fallbackSpec.toString();
            FormatSink.appendFallback(output, value, fallback);
            return;
        }
        StringBuilder spec = new StringBuilder("%");
        formatFlags.appendTo(spec);
        // 84 and 116 are 'T' and 't', so uppercase flags select %T; for conversion character Y
        // with no flag text, the specifier is %TY or %tY.
        char part = formatFlags.isUpperCase() ? (char) 84 : (char) 116;
        spec.append(part).append(type);
        String formattedSpec = spec.toString();
        output.append(String.format(Formats.LOCALE, formattedSpec, value));
    }
}
