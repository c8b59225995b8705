/*
 * Number that keeps its numeric text as given and parses it again on every conversion. equals,
 * hashCode and toString all work on the raw text, so "1" and "1.0" are unequal.
 */
package unnamed;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String str) {
        this.value = str;
    }

    @Override // java.lang.Number
    public final double doubleValue() {
        // Text that Double.parseDouble cannot read throws NumberFormatException to the caller.
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringNumber) {
            equals = this.value.equals(((StringNumber) obj).value);
        } else {
            equals = false;
        }
        return equals;
    }

    @Override // java.lang.Number
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Number
    public final int intValue() {
        String str = this.value;
        try {
            // Falls back in steps. An int string parses directly, and a value beyond int range but
            // within long, such as "4294967297", parses as long and the cast keeps the low 32
            // bits, giving 1. Anything else, such as "1.5", goes through the BigDecimal parse,
            // whose intValue drops the fraction.
            return Integer.parseInt(str);
        } catch (NumberFormatException notInt) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException notLong) {
                return com.google.gson.internal.NumberLimits.parseBigDecimal(str).intValue();
            }
        }
    }

    @Override // java.lang.Number
    public final long longValue() {
        String str = this.value;
        try {
            // Text that is not a plain long, such as "2.9", goes through BigDecimal, whose
            // longValue drops the fraction, giving 2.
            return Long.parseLong(str);
        } catch (NumberFormatException notLong) {
            return com.google.gson.internal.NumberLimits.parseBigDecimal(str).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
