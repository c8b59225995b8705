package unnamed;

/**
 * The views TabListFragment keeps between onCreateView and onDestroyView: the root coordinator,
 * the add-tab button, the bottom button row and the tab grid. Only the grid is required.
 */
public final class TabListBinding {
    public Object root;
    public Object coordinator;
    public Object addButton;
    public Object bottomButtons;
    public Object recyclerView;
}
