/*
 * FileFlags subclass built only from another FileFlags, which it passes to super.
 */
package unnamed;

public final class ValueCopy extends FileFlags {
    public ValueCopy(FileFlags source) {
        super(source);
    }
}
