/*
 * Int table sized to the array from Errors.intEnumValues(3), where only entry 1 is set to 1 and
 * every other entry stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] switchMap;

    static {
        int[] mapping = new int[Errors.intEnumValues(3).length];
        switchMap = mapping;
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
