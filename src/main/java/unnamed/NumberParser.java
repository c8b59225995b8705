/*
 * Parses text into an Integer or a Long, returning null instead of throwing for malformed or
 * overflowing input; a separate helper throws NumberFormatException with the input quoted. Both
 * parsers build the value as a non-positive number so the negative minimum fits, then negate it
 * for positive input.
 */
package unnamed;

public abstract class NumberParser {
    public static final void throwInvalidNumber(String str) {
        throw new NumberFormatException(Errors.formatQuoted('\'', "Invalid number format: '", str));
    }

    public static Integer toIntOrNull(int radix, String str) {
        // Dereferences str, so a null argument throws NullPointerException before any parsing.
        str.getClass();
        RadixChecks.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = str.charAt(0);
        int limit = -2147483647;
        int start;
        boolean negative;
        // A first char below '0' must be a sign; a lone sign, or any other char such as a space,
        // yields null.
        if (kotlin.jvm.internal.Intrinsics.compare(firstChar, 48) < 0) {
            start = 1;
            if (length == 1) {
                return null;
            }
            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }
                // Only a minus widens the limit to MIN_VALUE; positive input is capped at minus
                // MAX_VALUE, so the final negation cannot overflow.
                limit = Integer.MIN_VALUE;
                negative = true;
            } else {
                negative = false;
            }
        } else {
            negative = false;
            start = 0;
        }
        // Integer.MIN_VALUE / 36: safe bound for any radix until the real one is computed
        int limitBeforeMul = -59652323;
        for (int index = start; index < length; index++) {
            int digit = Character.digit((int) str.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            // The first time result passes the coarse bound, the exact limit / radix is computed;
            // passing that exact bound returns null.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int scaled = result * radix;
            // Example, radix 10 and "2147483648": after nine digits result is -214748364, scaled
            // is -2147483640 and limit + 8 is -2147483639, so null is returned; with a leading
            // minus the limit allows -2147483648.
            if (scaled < limit + digit) {
                return null;
            }
            result = scaled - digit;
        }
        if (negative) {
            return Integer.valueOf(result);
        }
        return Integer.valueOf(-result);
    }

    public static Integer toIntOrNull(String str) {
        str.getClass();
        return toIntOrNull(10, str);
    }

    public static Long toLongOrNull(String str) {
        str.getClass();
        RadixChecks.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        char firstChar = str.charAt(0);
        long limit = -9223372036854775807L;
        boolean negative;
        // negative is set first and cleared for a plus sign; unlike toIntOrNull, index stays 0
        // when there is no sign.
        if (kotlin.jvm.internal.Intrinsics.compare(firstChar, 48) < 0) {
            negative = true;
            if (length == 1) {
                return null;
            }
            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }
                limit = Long.MIN_VALUE;
                index = 1;
            } else {
                negative = false;
                index = 1;
            }
        } else {
            negative = false;
        }
        long result = 0L;
        // Long.MIN_VALUE / 36: safe bound for any radix until the real one is computed
        long limitBeforeMul = -256204778801521550L;
        for (; index < length; index++) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / 10L;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            long scaled = result * 10L;
            long digitValue = digit;
            if (scaled < limit + digitValue) {
                return null;
            }
            result = scaled - digitValue;
        }
        if (negative) {
            return Long.valueOf(result);
        }
        return Long.valueOf(-result);
    }
}
