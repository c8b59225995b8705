/*
 * Integer percentage computed in long arithmetic; for example, percentOf(25, 200) returns 50.
 */
package unnamed;

public abstract class PercentUtils {
    public static final int percentOf(int percent, int number) {
        return percent == 100 ? number : (int) (((long) number) * ((long) percent) / ((long) 100));
    }
}
