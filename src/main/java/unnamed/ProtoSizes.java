/*
 * Computes encoded sizes for length-delimited fields: single and repeated messages, map entries,
 * whole maps and strings. Each size is tag bytes plus a length prefix plus the payload. Each
 * payload length is stored in context.sizes as it is measured, so the array holds lengths in the
 * order fields were sized, and a message's own slot comes ahead of the slots its sizer reserves.
 * Empty lists, empty maps and null or empty strings add 0 and store nothing. fillMap builds a map
 * from a collection through a pooled consumer.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import sun.misc.Unsafe;

public abstract class ProtoSizes {
    public static final PoolKey mapEntryCache;
    public static final PoolKey mapCache;

    public static Map fillMap(Collection collection, ValueConverter2 keyConverter, ValueConverter2 valueConverter, SerializationContext context) {
        Map map = (Map) context.mapFactory.create();
        BufferSupplier bufferSupplier = new BufferSupplier((byte) 16);
        // The consumer is pooled per context under mapEntryCache, so all four of its fields are
        // reassigned here to replace state left by an earlier call.
        GroupingConsumer groupingConsumer = (GroupingConsumer) context.obtain(mapEntryCache, bufferSupplier);
        groupingConsumer.buckets = map;
        groupingConsumer.keyHolder = keyConverter;
        groupingConsumer.valueHolder = valueConverter;
        groupingConsumer.factory = context;
        collection.forEach(groupingConsumer);
        return map;
    }

    public static int computeMessageSize(FieldInfo field, ConfigEntry message, SerializationContext context) {
        SchemaSizer sizer = SchemaSizer.INSTANCE;
        // The slot is reserved before the sizer runs, so it lands ahead of any slots the nested
        // sizing reserves and is filled once the size is known.
        int slot = context.reserveSlot();
        int size = sizer.sizeOf(message, context);
        // Example: a 5-byte payload with a 1-byte tag totals 5 + 1 plus the prefix size
        // VarintSizes gives for 5.
        int total = VarintSizes.sizeOf(size) + size + field.tagSize;
        context.sizes[slot] = size;
        return total;
    }

    public static int computeRepeatedMessageSize(FieldInfo field, List list, ElementSizer sizer, SerializationContext context) {
        if (list.isEmpty()) {
            return 0;
        }
        int tagSize = field.tagSize;
        int total = 0;
        for (int index = 0; index < list.size(); index++) {
            Object obj = list.get(index);
            int slot = context.reserveSlot();
            int size = sizer.sizeOf(obj, context);
            context.sizes[slot] = size;
            // The tag and a length prefix are counted for every element, not once for the whole
            // list.
            total += VarintSizes.sizeOf(size) + size + tagSize;
        }
        return total;
    }

    public static int computeMapEntrySize(FieldInfo field, Object obj, Object obj2, MapEntrySizer sizer, SerializationContext context) {
        int size;
        int slot = context.reserveSlot();
        size = sizer.sizeOf(obj, obj2, context);
        int total = VarintSizes.sizeOf(size) + size + field.tagSize;
        context.sizes[slot] = size;
        return total;
    }

    public static int computeMapSize(FieldInfo field, Map map, MapEntrySizer sizer, SerializationContext context, PoolKey poolKey) {
        if (map.isEmpty()) {
            return 0;
        }
        SizeAccumulator sizeAccumulator = (SizeAccumulator) context.obtain(poolKey, new BufferSupplier((byte) 14));
        // The pooled accumulator may still hold an old total, so it is zeroed before forEach adds
        // in each entry's size.
        sizeAccumulator.totalSize = 0;
        sizeAccumulator.offset = field.tagSize;
        sizeAccumulator.sizer = sizer;
        sizeAccumulator.values = context;
        map.forEach(sizeAccumulator);
        return sizeAccumulator.totalSize;
    }

    public static int computeStringSize(FieldInfo field, String str, SerializationContext context) {
        if (str != null && !str.isEmpty()) {
            context.getClass();
            int utf8Length;
            measure: {
                // The backing array is read directly only when compact strings are on and the
                // coder byte is 0. Every other case uses the char loop below.
                if (StringInternals.compactStrings) {
                    long coderOffset = StringInternals.coderOffset;
                    Unsafe unsafe = UnsafeAccess.UNSAFE;
                    // Latin-1 backed string: every byte above 0x7F takes one extra UTF-8 byte
                    if (unsafe.getByte(str, coderOffset) == 0) {
                        byte[] value = (byte[]) unsafe.getObject(str, StringInternals.valueOffset);
                        int length = str.length();
                        int j = 0;
                        int extra = 0;
                        // Eight-byte words are summed in chunks of 2040 bytes, which is 255 words.
                        // Each byte lane of highBits therefore holds at most 255 and cannot carry
                        // into the next lane before the lanes are added up.
                        for (int chunk = 1; chunk <= value.length / 2040 + 1; chunk++) {
                            int end = Math.min(chunk * 2040, value.length & ~7);
                            long highBits = 0L;
                            for (; j < end; j += 8) {
                                long offset = StringInternals.byteArrayBase + j;
                                // Masking keeps each byte's top bit, and shifting by 7 moves it to
                                // that lane's lowest bit, so each lane counts the set high bits.
                                highBits += (UnsafeAccess.UNSAFE.getLong(value, offset) & 0x8080808080808080L) >>> 7;
                            }
                            if (highBits != 0L) {
                                for (int k = 0; k < 8; k++) {
                                    extra += (int) (0xffL & highBits);
                                    highBits >>>= 8;
                                }
                            }
                        }
                        // The tail that does not fill a whole word is counted byte by byte. A
                        // negative byte shifted right by 31 without sign gives 1.
                        for (; j < value.length; j++) {
                            extra += value[j] >>> 31;
                        }
                        utf8Length = length + extra;
                        break measure;
                    }
                }
                int length = str.length();
                int i;
                // The ASCII prefix is skipped, because each such char is one UTF-8 byte already
                // counted in length.
                for (i = 0; i < length && str.charAt(i) < '\u0080'; i++) {
                }
                utf8Length = length;
                while (i < length) {
                    char ch = str.charAt(i);
                    if (ch < '\u0800') {
                        // For chars from 0x80 to 0x7FF, 127 - ch is negative, so the shift adds 1
                        // for a two-byte encoding. Example: é at 0xE9 adds 1, giving 2 bytes.
                        utf8Length += (127 - ch) >>> 31;
                        i++;
                        continue;
                    }
                    int length2 = str.length();
                    int extra = 0;
                    for (; i < length2; i++) {
                        char ch2 = str.charAt(i);
                        if (ch2 < '\u0800') {
                            extra += (127 - ch2) >>> 31;
                        } else {
                            // Chars from 0x800 upward add 2, for three bytes in all. A valid
                            // surrogate pair steps past both chars and adds 2 to its two counted
                            // chars, giving four bytes.
                            int withWide = extra + 2;
                            if (Character.isSurrogate(ch2)) {
                                if (Character.codePointAt(str, i) == ch2) {
                                    continue;
                                }
                                i++;
                            }
                            extra = withWide;
                        }
                    }
                    utf8Length += extra;
                    break;
                }
                // the int sum wrapped around
                if (utf8Length < length) {
                    Preconditions2.checkUnsignedLength(utf8Length + 4294967296L);
                    return 0;
                }
            }
            int[] sizes = context.sizes;
            // A full sizes array is doubled before storing, so count always points at a free slot.
            if (context.count == sizes.length) {
                int[] grown = new int[sizes.length * 2];
                System.arraycopy(sizes, 0, grown, 0, sizes.length);
                context.sizes = grown;
                sizes = grown;
            }
            sizes[context.count++] = utf8Length;
            if (utf8Length == 0) {
                return 0;
            }
            return VarintSizes.sizeOf(utf8Length) + utf8Length + field.tagSize;
        }
        return 0;
    }

    static {
        AtomicInteger counter = SerializationContext.instanceCount;
        mapEntryCache = new PoolKey();
        mapCache = new PoolKey();
    }
}
