/*
 * Eight value kinds: string, boolean, long and double, each also as an array.
 */
package unnamed;

public enum ValueType {
    STRING,
    BOOLEAN,
    LONG,
    DOUBLE,
    STRING_ARRAY,
    BOOLEAN_ARRAY,
    LONG_ARRAY,
    DOUBLE_ARRAY
}
