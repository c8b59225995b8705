package unnamed;

/** One browser menu entry of the customization catalog: the action, its title and icon. */
public final class GridMenuItemSpec {
    public final GridMenuItem action;
    public final int titleRes;
    public final int iconRes;

    public GridMenuItemSpec(GridMenuItem action, int titleRes, int iconRes) {
        this.action = action;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
