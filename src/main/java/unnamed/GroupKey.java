package unnamed;

/** The first-level key of a GroupedItem (a map key: compared by equals/hashCode). */
public interface GroupKey {
}
