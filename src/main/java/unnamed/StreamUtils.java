/*
 * Stream helpers. readUInt32LE reads four bytes as an unsigned little-endian 32-bit value into a
 * long, and EMPTY_BYTES is a shared zero-length array.
 */
package unnamed;

import java.io.DataInputStream;

public abstract class StreamUtils
{

    public static final byte EMPTY_BYTES[] = new byte[0];

    public static long readUInt32LE(DataInputStream datainputstream)
    {
        try
        {
            long l = 0L;
            for (int i = 0; i < 4; i++)
            {
                // Byte i is shifted left by 8*i bits, so the first byte read is the lowest. For
                // example, bytes 01 02 00 00 give 0x0201 = 513.
                long l1 = i * 8;
                l = ((long)datainputstream.readUnsignedByte() << (int)l1) + l;
            }

            return l;
        }
        catch (Throwable throwable)
        {
            // An IOException from the stream, including end of stream, passes out unchanged even
            // though the method declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T)throwable;
    }
}
