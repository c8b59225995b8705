/*
 * Holds single-element attribute id arrays; the first two contain the same id.
 */
package unnamed;

public abstract class ResourceAttributes {
    // 16842755 is android.R.attr.name
    public static final int[] NAME_ATTRS = {16842755};
    public static final int[] NAME_ATTRS_ALT = {16842755};
    public static final int[] APP_ATTRS = {2130969097};
}
