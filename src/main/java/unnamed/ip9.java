/*
 * Marker interface over protobuf's ProtobufList that declares no members of its own.
 */
package unnamed;

public interface ip9 extends com.google.protobuf.Internal.ProtobufList {
}
