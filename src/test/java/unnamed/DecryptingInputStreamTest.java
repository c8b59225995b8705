package unnamed;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

/** Decryption through a source that hands out fewer bytes than a cipher block at a time. */
public class DecryptingInputStreamTest {
    @Test
    public void shortSourceReadsDecryptTheWholeStream() throws Exception {
        SecretKeySpec key = new SecretKeySpec(new byte[16], "AES");
        byte[] plain = "forty-eight bytes of plain text for the stream!!".getBytes("US-ASCII");
        Cipher encrypt = Cipher.getInstance("AES/ECB/NoPadding");
        encrypt.init(Cipher.ENCRYPT_MODE, key);
        ByteArrayInputStream encrypted = new ByteArrayInputStream(encrypt.doFinal(plain));
        DecryptingInputStream in = new DecryptingInputStream((count, buffer) -> encrypted.read(buffer, 0, Math.min(count, 5)));
        in.cipher = Cipher.getInstance("AES/ECB/NoPadding");
        in.cipher.init(Cipher.DECRYPT_MODE, key);
        in.enabled = true;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[32];
        for (int r; (r = in.read(32, buffer)) > 0; ) {
            out.write(buffer, 0, r);
        }
        assertArrayEquals(plain, out.toByteArray());
    }
}
