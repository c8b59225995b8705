/*
 * Two static helpers for input and preferences. The first wraps a base InputConnection together
 * with a callback dispatcher bound to the editor host. The second parses a "file/key" or bare
 * "key" string into a PreferenceSpec and returns null for any malformed input.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public abstract class InputSupport {
    public static EditorInputConnection createInputConnection(EditorHost host, InputConnection baseInputConnection, EditorInfo editorInfo) {
        // The dispatcher is created with tag 23 for this host and is passed into the new
        // connection.
        CallbackDispatcher callback = new CallbackDispatcher(host, (byte) 23);
        return new EditorInputConnection(baseInputConnection, callback);
    }

    public static PreferenceSpec parsePreferenceSpec(Context context, String str) {
        String str2;
        String str3;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // With a limit of -1, trailing empty parts are kept, so "prefs/" splits into ["prefs", ""]
        // and is then rejected by the emptiness check.
        String[] strArrSplit = str.split("/", -1);
        // A bare key uses the default file name, which is the package name plus "_preferences".
        if (strArrSplit.length == 1) {
            str3 = strArrSplit[0];
            str2 = String.valueOf(context.getPackageName()) + "_preferences";
        } else {
            // Any other part count returns null; for example, "a/b/c" splits into three parts.
            if (strArrSplit.length != 2) {
                return null;
            }
            str2 = strArrSplit[0];
            str3 = strArrSplit[1];
        }
        if (TextUtils.isEmpty(str2) || TextUtils.isEmpty(str3)) {
            return null;
        }
        return new PreferenceSpec(str2, str3, (byte) 5);
    }
}
