package unnamed;

/** The second-level key of a GroupedItem (a map key: compared by equals/hashCode). */
public interface SubgroupKey {
}
