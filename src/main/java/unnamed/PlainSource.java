package unnamed;

/** The unencrypted source DecryptingInputStream wraps and reads through as a ReadableSource; nothing more is called on it. */
public interface PlainSource extends ReadableSource {
}
