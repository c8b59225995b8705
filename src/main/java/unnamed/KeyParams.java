package unnamed;

/**
 * The key parameters SwitchCallback.decrypt (its Tink AEAD side) holds as payload: the associated data the
 * ciphertext is opened with. Written from that caller: only the member it reads.
 */
public interface KeyParams {
    byte[] getAssociatedData();
}
