/*
 * Holds one ItemListAdapter, fixed at construction, in its model field.
 */
package unnamed;

public final class ModelHolder2 {
    public final ItemListAdapter model;

    public ModelHolder2(ItemListAdapter itemListAdapter) {
        this.model = itemListAdapter;
    }
}
