package unnamed;

/** An item GroupingConsumer files under its group and, within it, its subgroup. */
public interface GroupedItem {
    GroupKey groupKey();

    SubgroupKey subgroupKey();
}
