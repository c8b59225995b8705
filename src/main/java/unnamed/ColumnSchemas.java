/*
 * Holds one shared schema that pairs a string field type with a 64-bit integer field type.
 */
package unnamed;

public abstract class ColumnSchemas {

    public static final CipherPairHolder schema = new CipherPairHolder(FieldType.STRING, FieldType.INT64);

}
