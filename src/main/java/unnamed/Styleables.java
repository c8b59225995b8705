package unnamed;

/**
 * Attribute sets read by index (ascending attribute ids, as obtainStyledAttributes wants them).
 */
public final class Styleables {
    /** IconTextLayoutParams: 0 the child's icon, 1 its label. */
    public static final int[] ICON_TEXT_LAYOUT = {android.R.attr.icon, android.R.attr.text};

    private Styleables() {
    }
}
