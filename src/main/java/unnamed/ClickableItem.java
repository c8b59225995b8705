package unnamed;

/** A view's item that handles its own click (ClickHandler kind 10). Nothing in the tree builds that kind. */
public interface ClickableItem {
    void handleClick();
}
