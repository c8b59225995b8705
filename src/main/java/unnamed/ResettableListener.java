/*
 * Lets a listener be given a QueryDataSource and later reset.
 */
package unnamed;

public interface ResettableListener {
    void setListener(QueryDataSource source);
    void reset();
}
