package unnamed;

/** View ids of a screen's toolbar parts; only the toolbar is required. */
public final class ToolbarIds {
    public final int toolbarId;
    public final Integer appBarId;
    public final Integer collapsingToolbarId;
    public final Integer titleId;

    public ToolbarIds(int toolbarId, Integer appBarId, Integer collapsingToolbarId, Integer titleId) {
        this.toolbarId = toolbarId;
        this.appBarId = appBarId;
        this.collapsingToolbarId = collapsingToolbarId;
        this.titleId = titleId;
    }
}
