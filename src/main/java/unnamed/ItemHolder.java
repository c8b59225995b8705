/*
 * Generic contract for an object that exposes one settable and readable item of type T.
 */
package unnamed;

public interface ItemHolder<T> {
    void setItem(T item);

    T getItem();
}
