package unnamed;

public interface ItemListMessageOwner extends MessageLite2 {
}
