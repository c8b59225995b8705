package unnamed;

public abstract class MapFieldSchemas {
  static {
    // Touches the shared runtime first so that its static initialization has run.
    ProtoRuntime runtime = ProtoRuntime.DEFAULT;
  }

  public static final MapFieldSchema FULL_SCHEMA = loadSchemaForFullRuntime();
  public static final MapFieldSchema LITE_SCHEMA = new MapFieldSchema();

  /**
   * Any failure to find or construct the full-runtime class yields null, so FULL_SCHEMA and
   * getFullSchema() can return null.
   */
  private static MapFieldSchema loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.MapFieldSchemaFull");
      return (MapFieldSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }

  /** Returns a schema instance for full runtime. */
  public static MapFieldSchema getFullSchema() {
    // May be null; see loadSchemaForFullRuntime.
    return FULL_SCHEMA;
  }

  /** Returns a schema instance for lite runtime. */
  public static MapFieldSchema getLiteSchema() {
    return LITE_SCHEMA;
  }
}
