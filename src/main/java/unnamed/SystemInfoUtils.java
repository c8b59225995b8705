/*
 * Holds two unrelated helpers. One escapes a protobuf ByteString into a printable, C-style string.
 * The other reads the battery's design capacity from the kernel power supply file. The escaper
 * maps common control characters, quotes and backslash to their backslash forms, copies other
 * printable ASCII as is, and writes every other byte as a three-digit octal escape. The capacity
 * reader returns -1 when the file is missing or unreadable, or when no line gives a parsable
 * value.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public abstract class SystemInfoUtils {
    public static String escapeBytes(com.google.protobuf.ByteString bytes) {
        // The initial capacity is the byte count, which is a lower bound because each escape takes
        // two or four characters.
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            switch (value) {
                case 7:
                    sb.append("\\a");
                    break;
                case 8:
                    sb.append("\\b");
                    break;
                case 9:
                    sb.append("\\t");
                    break;
                case 10:
                    sb.append("\\n");
                    break;
                case 11:
                    sb.append("\\v");
                    break;
                case 12:
                    sb.append("\\f");
                    break;
                case 13:
                    sb.append("\\r");
                    break;
                case 34:
                    sb.append("\\\"");
                    break;
                case 39:
                    sb.append("\\'");
                    break;
                case 92:
                    sb.append("\\\\");
                    break;
                default:
                    // Only values 32 through 126 are printable ASCII and copied as is. Java bytes
                    // are signed, so bytes above 127 arrive negative and fall through to the octal
                    // branch.
                    if (value >= 32 && value <= 126) {
                        sb.append((char) value);
                        break;
                    } else {
                        // non-printable bytes become three-digit octal escapes
                        sb.append('\\');
                        // The three digits come from bits 7-6, 5-3 and 2-0. For example, byte 0
                        // gives \000, and byte -1 (0xFF) gives \377 because the first digit is
                        // masked with 3.
                        sb.append((char) (((value >>> 6) & 3) + 48));
                        sb.append((char) (((value >>> 3) & 7) + 48));
                        sb.append((char) ((value & 7) + 48));
                        break;
                    }
            }
        }
        return sb.toString();
    }

    public static int getBatteryCapacity() {
        File file = new File("/sys/class/power_supply/battery/uevent");
        if (file.exists()) {
            try {
                ArrayList lines = FileUtils.readLines(file);
                int size = lines.size();
                int i = 0;
                while (i < size) {
                    Object obj = lines.get(i);
                    i++;
                    String str = (String) obj;
                    // The first line that starts with this key and holds a parsable integer after
                    // '=' wins. Matching lines whose value does not parse are skipped.
                    if (StringUtils2.startsWith(str, "POWER_SUPPLY_ENERGY_FULL_DESIGN", false)) {
                        Integer intOrNull = NumberParser.toIntOrNull(StringUtils.trim(StringUtils.substringAfter('=', str, "")).toString());
                        if (intOrNull != null) {
                            // Integer division by 1000 truncates; for example, 4000000 becomes
                            // 4000 and 4999 becomes 4.
                            return intOrNull.intValue() / 1000;
                        }
                    }
                }
            } catch (Exception e) { // readLines is Kotlin's: its IOException is undeclared
                // Only an IOException is logged and turned into -1; any other exception is
                // rethrown.
                if (!(e instanceof IOException)) throw e;
                Log.w("BatteryInfo", "getBatteryCapacity: capacity node unreadable", e);
            }
        }
        return -1;
    }
}
