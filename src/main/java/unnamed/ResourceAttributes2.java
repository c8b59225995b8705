package unnamed;

/**
 * Resource attribute keys describing the service.
 */
public abstract class ResourceAttributes2 {
  /**
   * Logical name of the service.
   */
  public static final CacheKey3 SERVICE_NAME;

  static {
    ValueType type = ValueType.STRING;
    SERVICE_NAME = CacheKey3.of(type, "service.name");
    CacheKey3.of(type, "service.version");
  }
}
