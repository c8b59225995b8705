/*
 * A one-argument Kotlin function whose behavior is chosen by a mode byte; it bundles small
 * unrelated transforms. They include quoting a string with escapes, trimming, lower-casing names,
 * emptiness and not-a-directory tests, formatting file entries, joining arrays and lists, a
 * datastore corruption fallback, and host address extraction. Some modes only null-check their
 * argument and return Unit. Modes 3 and 6 create further instances of this class to format
 * elements. Checked exceptions raised inside are rethrown unchanged.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.Menu;

import com.torlelio.superapp.app.customtabs.CustomTabsActivity;

import java.io.File;
import java.net.InetAddress;
import java.util.List;
import java.util.Locale;

public final class LambdaDispatcher implements Function1 {
    public final byte mode;

    public LambdaDispatcher(DownloadDao dao, byte b) {
        this.mode = b;
    }

    public LambdaDispatcher(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String text;
            switch (this.mode) {
                case 0:
                    String value = (String) obj;
                    value.getClass();
                    // The initial capacity leaves room for the two surrounding quotes; escapes may
                    // grow the builder beyond it.
                    StringBuilder sb = new StringBuilder(value.length() + 2);
                    sb.append('\"');
                    int length = value.length();
                    int index = 0;
                    while (index < length) {
                        char charAt = value.charAt(index);
                        // Backslash and double quote are each prefixed with a backslash, so the
                        // quoted text stays unambiguous.
                        if (charAt == '\\') {
                            sb.append("\\\\");
                        } else if (charAt == '\"') {
                            sb.append("\\\"");
                        } else if (charAt == '<') {
                            sb.append("");
                        } else if (charAt == 8232) {
                            sb.append("");
                        } else if (charAt == 8233) {
                            sb.append("");
                        } else if (charAt < ' ') {
                            sb.append("");
                            kotlin.text.CharsKt.checkRadix(16);
                            String num = Integer.toString(charAt, 16);
                            num.getClass();
                            sb.append(StringUtils.padStart(num, 4, '0'));
                        } else {
                            sb.append(charAt);
                        }
                        index++;
                    }
                    sb.append('\"');
                    return sb.toString();
                case 1:
                    String input = (String) obj;
                    input.getClass();
                    // Mode 1 returns the trimmed text converted to a String.
                    return StringUtils.trim(input).toString();
                case 21:
                    FileInfo fileInfo = (FileInfo) obj;
                    fileInfo.getClass();
                    String entryName = fileInfo.name;
                    Locale locale = Locale.ROOT;
                    // Mode 21 keys a file entry by its name lower-cased with Locale.ROOT, the same
                    // way mode 19 treats File names.
                    return Errors.toLowerCase(locale, entryName, locale);
                case 22:
                    ((FileInfo) obj).getClass();
                    return Unit.INSTANCE;
                case 2:
                    text = (String) obj;
                    text.getClass();
                    boolean notEmpty;
                    // Mode 2 returns true for any non-empty string, including one made only of
                    // whitespace.
                    if (text.length() > 0) {
                        notEmpty = true;
                    } else {
                        notEmpty = false;
                    }
                    return Boolean.valueOf(notEmpty);
                case 18:
                    File file = (File) obj;
                    // Mode 18 returns true for regular files and also for paths that do not exist,
                    // since isDirectory is false for both.
                    if (!file.isDirectory()) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                case 23:
                    FileInfo fileInfo2 = (FileInfo) obj;
                    // Mode 23 joins name, path and size with single spaces, for example a.txt
                    // docs/a.txt 42.
                    return fileInfo2.name + " " + fileInfo2.path + " " + fileInfo2.size;
                case 5:
                    int flags = CustomTabsActivity.DEFAULT_FLAGS;
                    ((String) obj).getClass();
                    return Unit.INSTANCE;
                case 6:
                    // An array is joined as [a, b] with no element limit, and each element goes
                    // back through mode 6, so nested arrays are rendered recursively.
                    if (obj instanceof Object[]) {
                        return kotlin.collections.ArraysKt.joinToString((Object[]) obj, ", ", "[", "]", -1, "...", new LambdaDispatcher((byte) 6));
                    }
                    return String.valueOf(obj);
                case 3:
                    List items = (List) obj;
                    items.getClass();
                    // Mode 3 joins the list with an empty separator and passes each item through
                    // mode 4.
                    return CollectionUtils.joinToString(items, "", null, null, 0, new LambdaDispatcher((byte) 4), 30);
                case 4:
                    text = (String) obj;
                    text.getClass();
                    return text.concat("");
                case 7:
                    androidx.datastore.core.CorruptionException errorType = (androidx.datastore.core.CorruptionException) obj;
                    errorType.getClass();
                    // Mode 7 ignores the corruption details and returns a new empty preferences
                    // object in place of the unreadable data.
                    return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
                case 19:
                    String name = ((File) obj).getName();
                    name.getClass();
                    Locale locale2 = Locale.ROOT;
                    return Errors.toLowerCase(locale2, name, locale2);
                case 20:
                    FileInfo fileInfo3 = (FileInfo) obj;
                    fileInfo3.getClass();
                    // Mode 20 is the FileInfo counterpart of mode 18: it returns true when the
                    // entry is not a directory.
                    return Boolean.valueOf(!fileInfo3.isDirectory);
                case 26:
                    ((Menu) obj).getClass();
                    return Unit.INSTANCE;
                case 8:
                    InetAddress inetAddress = (InetAddress) obj;
                    inetAddress.getClass();
                    // Mode 8 returns the textual IP address; the loopback address, for example,
                    // gives 127.0.0.1.
                    String hostAddress = inetAddress.getHostAddress();
                    hostAddress.getClass();
                    return hostAddress;
                default:
                    // Any byte without a case, including 9 through 17, 24 and 25, lands here.
                    throw new IllegalStateException("moved to LambdaDispatcherKinds");
            }
        } catch (Throwable throwable) {
            // Checked exceptions pass through as thrown, because the generic cast is erased at
            // runtime and never checks the type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions that invoke cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
