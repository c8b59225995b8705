package unnamed;

/**
 * What CursorView.setCallback takes. Nothing in the tree implements it or hands one over, and
 * CursorView keeps none (its setCallback is empty), so it has no members.
 */
public interface CursorCallback {
}
