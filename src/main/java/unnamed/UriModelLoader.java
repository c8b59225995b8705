/*
 * Model loader for Uris. handles accepts a uri only when its scheme is file, content or
 * android.resource, and buildLoadData keys each request by the uri and chooses a fetcher from the
 * factory's kind.
 */
package unnamed;
import com.bumptech.glide.load.Options;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link ModelLoader} that loads data for {@link android.net.Uri Uris} with the
 * {@code file}, {@code content} and {@code android.resource} schemes.
 */
public final class UriModelLoader implements ModelLoader {

    public static final Set SUPPORTED_SCHEMES;

    static {
        Set hashSet = new HashSet();
        hashSet.add("file");
        hashSet.add("content");
        hashSet.add(ContentResolver.SCHEME_ANDROID_RESOURCE);
        // The set is read-only after this point, and its lookup is case-sensitive.
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(hashSet);
    }

    public final UriLoaderFactory factory;

    public UriModelLoader(UriLoaderFactory factory) {
        this.factory = factory;
    }

    @Override
    public final boolean handles(Object model) {
        // A null scheme, as on a relative uri, is not in the set and gives false; a non-Uri model
        // throws ClassCastException.
        return SUPPORTED_SCHEMES.contains(((Uri) model).getScheme());
    }

    @Override
    public final RequestHolder buildLoadData(Object uri, int width, int height, Options options) {
        Uri localUri = (Uri) uri;
        ObjectKey key = new ObjectKey(localUri);
        UriLoaderFactory factory = this.factory;
        UriFetcher fetcher;
        // The factory kind selects which fetcher opens the uri
        switch (factory.kind) {
            // Kinds 0 and 1 both build a DescriptorUriFetcher that differs only in its final byte;
            // any other kind builds a StreamUriFetcher. All three get the same resolver, uri and
            // flag.
            case 0:
                fetcher = new DescriptorUriFetcher(factory.contentResolver, localUri, factory.flag, (byte) 0);
                break;
            case 1:
                fetcher = new DescriptorUriFetcher(factory.contentResolver, localUri, factory.flag, (byte) 1);
                break;
            default:
                fetcher = new StreamUriFetcher(factory.contentResolver, localUri, factory.flag);
                break;
        }
        return new RequestHolder(key, fetcher);
    }
}
