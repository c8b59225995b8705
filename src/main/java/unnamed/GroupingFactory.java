package unnamed;

import java.util.function.Supplier;

/** Makes GroupingConsumer's containers: a map for each new group, a list for each new subgroup. */
public final class GroupingFactory {
    public final Supplier mapSupplier;
    public final Supplier listSupplier;

    public GroupingFactory(Supplier mapSupplier, Supplier listSupplier) {
        this.mapSupplier = mapSupplier;
        this.listSupplier = listSupplier;
    }
}
