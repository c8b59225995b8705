package unnamed;

/**
 * A node whose children can be looked up by index.
 */
public interface IndexedNodes extends TreeNode {

    /**
     * Start and end lookups are separate; each implementation decides what an index means.
     */
    TreeNode getStartChild(int index);

    TreeNode getEndChild(int index);
}
