/*
 * Marker interface that only extends protobuf's MessageLiteOrBuilder, adding no members.
 */
package unnamed;

public interface ItemListMessageOwner extends com.google.protobuf.MessageLiteOrBuilder {
}
