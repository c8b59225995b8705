/*
 * Adapts string and java.net.URL models to a delegate loader. Kind 0 treats the model as a String
 * turned into a Uri, and any other kind wraps a URL in GlideUrl. handles accepts every model once
 * the cast succeeds. buildLoadData converts the model and forwards it to the delegate.
 */
package unnamed;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class UriLoader implements ModelLoader {
    public final ModelLoader delegate;
    public final byte kind;

    public UriLoader(ModelLoader delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws for a model of the wrong type, otherwise the result is always
                // true.
                String str = (String) obj;
                break;
            default:
                URL url = (URL) obj;
                break;
        }
        return true;
    }

    @Override // unnamed.ModelLoader
    public final RequestHolder buildLoadData(Object obj, int i, int i2, Options options) {
        byte b = this.kind;
        ModelLoader loader = this.delegate;
        switch (b) {
            case 0:
                String str = (String) obj;
                boolean empty = TextUtils.isEmpty(str);
                RequestHolder noLoadData = null;
                Uri uri = null;
                if (!empty) {
                    // A leading slash means an absolute path, e.g. "/sdcard/a.jpg" becomes a file
                    // Uri.
                    if (str.charAt(0) == '/') {
                        uri = Uri.fromFile(new File(str));
                    } else {
                        uri = Uri.parse(str);
                        String scheme = uri.getScheme();
                        // A string with no scheme, e.g. "img/a.png", is also treated as a file
                        // path.
                        if (scheme == null) {
                            uri = Uri.fromFile(new File(str));
                        }
                    }
                }
                // Null is returned for an empty string or a Uri the delegate does not handle.
                return (uri == null || !loader.handles(uri)) ? noLoadData : loader.buildLoadData(uri, i, i2, options);
            default:
                URL url = (URL) obj;
                // URLs skip the delegate's handles check and are always forwarded.
                return loader.buildLoadData(new GlideUrl(url), i, i2, options);
        }
    }
}
