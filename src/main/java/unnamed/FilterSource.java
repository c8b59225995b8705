package unnamed;

/**
 * The owner of a cosmetic-filter lookup (MultiTaskContinuation kind 16's first value). The lookup reads nothing from
 * it; its members are not in the tree.
 */
public interface FilterSource {
}
