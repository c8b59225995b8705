/*
 * Holds a message key, its info string and an object array, and decodes a flags int from the start
 * of the info string. getSyntax maps bits of those flags to a syntax number.
 */
package unnamed;

public final class MessageLayout {
    public final HashCachedKey message;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageLayout(HashCachedKey hashCachedKey, String info, Object[] objects) {
        this.message = hashCachedKey;
        this.info = info;
        this.objects = objects;
        // The flags are packed 13 bits per char; chars from 0xD800 upward carry a continuation.
        char charAt = info.charAt(0);
        // A first char below 0xD800 is the whole value, so 'A' gives 65. Otherwise the low 13 bits
        // of each char are taken in turn until a char below 0xD800 ends the run. For example,
        // 0xE001 then 0x0002 gives 1 | (2 << 13) = 16385.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int packed = charAt & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int next = index + 1;
            char current = info.charAt(index);
            if (current >= 55296) {
                packed |= (current & 8191) << shift;
                shift += 13;
                index = next;
            } else {
                this.flags = (current << shift) | packed;
                return;
            }
        }
    }

    public final int getSyntax() {
        int flags = this.flags;
        // Bit 1 takes precedence over bit 4: flags 5 gives 1, flags 4 gives 3, and neither bit set
        // gives 2.
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }
}
