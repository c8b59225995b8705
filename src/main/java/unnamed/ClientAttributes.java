/*
 * Defines typed attribute keys named after the OpenTelemetry semantic conventions. The static
 * initializer creates them once, each by CacheKey3.of from a value type and a dotted name.
 */
package unnamed;

public abstract class ClientAttributes {
    public static final CacheKey3 COMPONENT_NAME;
    public static final CacheKey3 COMPONENT_TYPE;
    public static final CacheKey3 ERROR_TYPE;
    public static final CacheKey3 HTTP_RESPONSE_STATUS_CODE;
    public static final CacheKey3 SERVER_ADDRESS;
    public static final CacheKey3 SERVER_PORT;

    static {
        ValueType stringType = ValueType.STRING;
        COMPONENT_TYPE = CacheKey3.of(stringType, "otel.component.type");
        COMPONENT_NAME = CacheKey3.of(stringType, "otel.component.name");
        ERROR_TYPE = CacheKey3.of(stringType, "error.type");
        SERVER_ADDRESS = CacheKey3.of(stringType, "server.address");
        // The port and status-code keys use the long type, which is the type OpenTelemetry uses
        // for integer attributes.
        ValueType longType = ValueType.LONG;
        SERVER_PORT = CacheKey3.of(longType, "server.port");
        CacheKey3.of(longType, "rpc.grpc.status_code");
        HTTP_RESPONSE_STATUS_CODE = CacheKey3.of(longType, "http.response.status_code");
    }
}
