package unnamed;

/**
 * Adds no members of its own to BaseFragment.
 */
public abstract class SharedBase extends BaseFragment {
}
