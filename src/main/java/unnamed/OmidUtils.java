/*
 * Two small helpers. isOmidNativeUrl hands a URL with the omid-native scheme to OmidNativeBridge
 * and reports whether it did. describeFileMove formats a source file, an optional target file and
 * an optional message as one line of text, for example a, b and "busy" give "a -> b: busy".
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public abstract class OmidUtils {

    public static boolean isOmidNativeUrl(String str) {
        if (str != null && str.startsWith("omid-native")) {
            try {
                Uri uri =  Uri.parse(str);
                if ("omid-native".equals(uri.getScheme())) {
                    OmidNativeBridge.dispatch(uri);
                    return true;
                }
            } catch (Exception unused) {
                return false;
            }
        }
        return false;
    }

    public static final String describeFileMove(File file, File file2, String str) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": ".concat(str));
        }
        return sb.toString();
    }
}
