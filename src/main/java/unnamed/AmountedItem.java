/*
 * Exposes an item's amount as an int and its type as a string.
 */
package unnamed;

public interface AmountedItem {
    int getAmount();

    String getType();
}
