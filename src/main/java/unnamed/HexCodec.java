/*
 * Builds lookup tables for hexadecimal text. Mode 1 fills a 16-entry digit table for encoding and
 * a 128-entry reverse table for decoding, and toCodec passes both to an ExperimentIds. The setters
 * can replace either table afterwards. The static decodeHex converts a hex string to bytes without
 * using the tables.
 */
package unnamed;

public final class HexCodec
{
    public byte[] encodeTable;
    public byte[] decodeTable;

    public HexCodec(byte mode)
    {
        // Any mode other than 1 leaves both tables null, and toCodec then passes the nulls on.
        switch (mode)
        {
            case 1:
                // Lowercase hex digits; uppercase letters decode to the same values.
                byte[] digits = new byte[]{(byte)48, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57, (byte)97, (byte)98, (byte)99, (byte)100, (byte)101, (byte)102};
                this.encodeTable = digits;
                byte[] lookup = new byte[128];

                int index;
                for (index = 0; index < 128; ++index)
                {
                    // Every code point starts at -1, so any character that is not a hex digit
                    // decodes to -1.
                    lookup[index] = -1;
                }

                this.decodeTable = lookup;

                for (index = 0; index < this.encodeTable.length; ++index)
                {
                    // Each table byte is used as an index into the 128-entry table, so every
                    // encode entry must be below 128.
                    lookup[this.encodeTable[index]] = (byte)index;
                }
                lookup[65] = lookup[97];
                lookup[66] = lookup[98];
                lookup[67] = lookup[99];
                lookup[68] = lookup[100];
                lookup[69] = lookup[101];
                lookup[70] = lookup[102];
            default:
        }
    }

    public final ExperimentIds toCodec()
    {
        return new ExperimentIds(this.encodeTable, this.decodeTable);
    }

    public final void setEncodeTable(byte[] table)
    {
        this.encodeTable = table;
    }

    /** Decodes the first [length] hex digits of [hex] into [bytes], two digits a byte (upper or lower case). */
    public static void decodeHex(String hex, int length, byte[] bytes)
    {
        for (int i = 0; i < length; i += 2)
        {
            // For example, "4A" gives (4 << 4) | 10 = 74. Length must be even, or charAt(i + 1)
            // throws, and bytes needs length / 2 slots. The loop does not check for the -1 that
            // Character.digit returns on a non-hex character.
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) | Character.digit(hex.charAt(i + 1), 16));
        }
    }

    public final void setDecodeTable(byte[] table)
    {
        this.decodeTable = table;
    }
}
