/*
 * String helpers that remove or add indentation line by line. trimIndent finds the smallest
 * leading-whitespace width over non-blank lines and drops that many characters from every kept
 * line. trimMargin strips whitespace up to and including a leading '|'. Both discard a blank first
 * or last line and join the rest with "\n". reindentLines maps each line with a WorkDatabaseAction
 * given four spaces and joins the results with "\n".
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndents extends ji8 {
    public static String trimIndent(String str) {
        List<String> lines = StringUtils.lines(str);
        Iterable iterable = (Iterable) lines;
        ArrayList iterable2 = new ArrayList();
        // Blank lines are left out here so they cannot pull the minimum indent down.
        for (Object obj : iterable) {
            if (!StringUtils.isBlank((String) obj)) {
                iterable2.add(obj);
            }
        }
        ArrayList iterable3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it = iterable2.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            int length2 = str2.length();
            int i = 0;
            while (true) {
                if (i >= length2) {
                    i = -1;
                    break;
                }
                if (!RadixChecks.isWhitespace(str2.charAt(i))) {
                    break;
                }
                i++;
            }
            if (i == -1) {
                i = str2.length();
            }
            iterable3.add(Integer.valueOf(i));
        }
        // Takes the minimum width; with no non-blank lines it stays null and the indent is 0.
        // Example: "    a\n  b" gives widths {4, 2}, so the minimum is 2.
        Iterator it3 = iterable3.iterator();
        Comparable next;
        if (!it3.hasNext()) {
            next = null;
        } else {
            next = (Comparable) it3.next();
            while (it3.hasNext()) {
                Comparable next2 = (Comparable) it3.next();
                if (next.compareTo(next2) > 0) {
                    next = next2;
                }
            }
        }
        Integer num = (Integer) next;
        int intValue = num != null ? num.intValue() : 0;
        int length = str.length();
        Iterable iterable4 = (Iterable) lines;
        int size = lines.size() - 1;
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        for (Object obj2 : iterable4) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            String str3 = (String) obj2;
            String str4;
            // Only a blank line at index 0 or at the last index is discarded; blank inner lines
            // are kept and cut like the others. Example: "\n    a\n  b\n" has indent 2 and becomes
            // "  a\nb".
            if (i2 != 0 && i2 != size || !StringUtils.isBlank(str3)) {
                str4 = StringUtils.drop(intValue, str3);
            } else {
                str4 = null;
            }
            if (str4 != null) {
                arrayList.add(str4);
            }
            i2 = i3;
        }
        // The input length presizes the builder and bounds the output, since lines only lose
        // characters.
        StringBuilder builder = new StringBuilder(length);
        CollectionUtils.joinTo(arrayList, builder, "\n");
        return builder.toString();
    }

    public static String trimMargin(String str) {
        if (StringUtils.isBlank("|")) {
            CryptoComponentFactory.throwIllegalArgument("marginPrefix must be non-blank string.");
            return null;
        }
        List<String> lines = StringUtils.lines(str);
        int length = str.length();
        int size = lines.size() - 1;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object obj : (Iterable) lines) {
            int i2 = i + 1;
            if (i < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            String str2 = (String) obj;
            // Inner lines and non-blank edge lines are kept. A line whose first non-whitespace
            // character is '|' loses everything up to and including it, and any other line stays
            // as it is. Example: "   |x" becomes "x", while "  y" stays "  y".
            if (i != 0 && i != size || !StringUtils.isBlank(str2)) {
                int length2 = str2.length();
                int i3 = 0;
                while (true) {
                    if (i3 >= length2) {
                        i3 = -1;
                        break;
                    }
                    if (!RadixChecks.isWhitespace(str2.charAt(i3))) {
                        break;
                    }
                    i3++;
                }
                String str3;
                if (i3 != -1 && StringUtils2.startsWithAt(str2, i3, "|", false)) {
                    str3 = str2.substring(1 + i3);
                } else {
                    str3 = null;
                }
                if (str3 != null) {
                    str2 = str3;
                }
            } else {
                str2 = null;
            }
            if (str2 != null) {
                arrayList.add(str2);
            }
            i = i2;
        }
        StringBuilder builder = new StringBuilder(length);
        CollectionUtils.joinTo(arrayList, builder, "\n");
        return builder.toString();
    }

    public static String reindentLines(String str) {
        return TextSequences.joinToString(TextSequences.mapLines(new LineSequence(str, (byte) 1), new WorkDatabaseAction("    ", (byte) 12)), "\n");
    }
}
