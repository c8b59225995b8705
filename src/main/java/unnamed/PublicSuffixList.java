package unnamed;

/** The public suffix list as LazyResourceLoader reads it: the rules' bytes, then the exception rules' bytes. */
public final class PublicSuffixList {
    public final byte[] rules;
    public final byte[] exceptions;

    public PublicSuffixList(byte[] rules, byte[] exceptions) {
        this.rules = rules;
        this.exceptions = exceptions;
    }
}
