/*
 * Class with one eagerly created instance; the private constructor stops any other from being
 * made.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
