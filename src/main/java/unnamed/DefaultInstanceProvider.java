/*
 * Single-method contract returning a ProtoMessage as the default instance for its type.
 */
package unnamed;

public interface DefaultInstanceProvider {
    ProtoMessage getDefaultInstanceForType();
}
