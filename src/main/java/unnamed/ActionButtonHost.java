package unnamed;

/** The owner of an action button, told when it is clicked (ClickHandler kind 19). Nothing in the tree builds that kind. */
public interface ActionButtonHost {
    void onActionClicked();
}
