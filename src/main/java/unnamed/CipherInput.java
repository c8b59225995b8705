package unnamed;

/**
 * What SwitchCallback.decrypt opens (its Tink AEAD side, which first-commit PrefixKeyTemplateFactory calls):
 * a ciphertext. Written from that caller: only the member it reads.
 */
public interface CipherInput {
    byte[] getCiphertext();
}
