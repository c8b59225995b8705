/*
 * Reads and writes java.time values and Calendar as objects of named numeric fields, with one
 * adapter per kind. kind picks the type: 0 Year, 1 YearMonth, 2 Duration, 3 Instant, 4 LocalDate,
 * 5 LocalTime, 6 MonthDay, 7 Period, and any other value Calendar. fieldNames gives the names in
 * the same order the values are built and consumed, so index i of fieldNames labels values[i] on
 * both paths.
 */
package unnamed;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public final class TemporalTypeAdapter extends aa8 {

    public final List fieldNames;
    public final byte kind;

    public TemporalTypeAdapter(String[] names, byte kind) {
        this.kind = kind;
        // Arrays.asList keeps the caller's order, which must match the component order for the
        // chosen kind.
        this.fieldNames = Arrays.asList(names);
    }

    @Override
    public final Object b(y94 reader) throws cu4 {
        // null token
        if (reader.A0() == 9) {
            reader.w0();
            return null;
        }
        reader.e();

        // Collect all fields in order. Unknown fields are skipped, missing fields default to 0.
        long[] values = new long[this.fieldNames.size()];
        while (reader.A0() != 4) {
            // A repeated name overwrites the earlier value, since indexOf finds the same slot.
            int index = this.fieldNames.indexOf(reader.m0());
            if (index >= 0) {
                values[index] = reader.g0();
            } else {
                reader.H0();
            }
        }
        reader.s();

        return switch (kind) {
            // Math.toIntExact throws ArithmeticException when a value does not fit in an int;
            // fields left at 0 can also be rejected, as LocalDate.of does for month 0.
            case 0  -> Year.of(Math.toIntExact(values[0]));
            case 1  -> YearMonth.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]));
            // Duration and Instant take the second component as a nanosecond adjustment: values 90
            // and 500 give 90 seconds plus 500 nanoseconds.
            case 2  -> Duration.ofSeconds(values[0], values[1]);
            case 3  -> Instant.ofEpochSecond(values[0], values[1]);
            case 4  -> LocalDate.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]));
            case 5  -> LocalTime.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]), Math.toIntExact(values[3]));
            case 6  -> MonthDay.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]));
            case 7  -> Period.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]));
            // Month is zero-based here, matching Calendar.MONTH on the write side, so a round trip
            // keeps the month.
            default -> new GregorianCalendar(
                NumberCasts.toInt(values[0]),
                NumberCasts.toInt(values[1]),
                NumberCasts.toInt(values[2]),
                NumberCasts.toInt(values[3]),
                NumberCasts.toInt(values[4]),
                NumberCasts.toInt(values[5])
            );
        };
    }

    @Override
    public final void c(final ia4 writer, final Object obj) throws IOException {
        if (obj == null) {
            writer.G();
            return;
        }
        writer.g();

        // Each branch yields its components in the order the read side consumes them.
        long[] values = switch (kind) {
            case 0  -> new long[]{ ((Year) obj).getValue() };
            case 1  -> { YearMonth ym = (YearMonth) obj;   yield new long[]{ ym.getYear(), ym.getMonthValue() }; }
            case 2  -> { Duration d = (Duration) obj;      yield new long[]{ d.getSeconds(), d.getNano() }; }
            case 3  -> { Instant t = (Instant) obj;        yield new long[]{ t.getEpochSecond(), t.getNano() }; }
            case 4  -> { LocalDate d = (LocalDate) obj;    yield new long[]{ d.getYear(), d.getMonthValue(), d.getDayOfMonth() }; }
            case 5  -> { LocalTime t = (LocalTime) obj;    yield new long[]{ t.getHour(), t.getMinute(), t.getSecond(), t.getNano() }; }
            case 6  -> { MonthDay md = (MonthDay) obj;     yield new long[]{ md.getMonthValue(), md.getDayOfMonth() }; }
            case 7  -> { Period p = (Period) obj;          yield new long[]{ p.getYears(), p.getMonths(), p.getDays() }; }
            default -> { Calendar c = (Calendar) obj;      yield new long[]{ c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND) }; }
        };

        // Writes one name and value pair per fieldNames entry; fewer names than components drop
        // the extras, and more names overrun the array.
        for (int i = 0; i < this.fieldNames.size(); i++) {
            writer.x((String) this.fieldNames.get(i));
            writer.Y(values[i]);
        }
        writer.s();
    }
}
