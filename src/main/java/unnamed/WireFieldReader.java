/*
 * Reads one protocol buffer field per call into a set of unknown fields, keyed by a tag rebuilt
 * from field number and wire type. Groups recurse into nested sets until their end tag, with
 * nesting capped below 100 levels, and getUnknownFieldsMutable gives a message its own set before
 * fields are added.
 */
package unnamed;

public final class WireFieldReader {
    public static UnknownFields getUnknownFieldsMutable(Object extension) {
        ParsedMessage messageField = (ParsedMessage) extension;
        UnknownFields unknownFields = messageField.unknownFields;
        // EMPTY is a shared sentinel, so it is swapped for a new set stored on the message before
        // anything is added.
        if (unknownFields == UnknownFields.EMPTY) {
            UnknownFields fields = UnknownFields.create();
            messageField.unknownFields = fields;
            return fields;
        }
        return unknownFields;
    }

    // Reads the field at the current tag into the given unknown field set
    public static boolean parseField(int currentDepth, InputReader input, Object fields) {
        try {
            int tag = input.tag;
            CodedReader coded = (CodedReader) input.coded;
            // The low three bits of the tag are the wire type and the rest the field number; tag
            // 18 is field 2, wire type 2.
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                // Wire type 0, varint, stored as a Long under key fieldNumber << 3.
                case 0:
                    input.setWireType(0);
                    long value = coded.readVarint64();
                    ((UnknownFields) fields).addField(fieldNumber << 3, Long.valueOf(value));
                    return true;
                case 1:
                    input.setWireType(1);
                    long value2 = coded.readFixed64();
                    ((UnknownFields) fields).addField((fieldNumber << 3) | 1, Long.valueOf(value2));
                    return true;
                // Wire type 2, length-delimited, stored as the bytes read by input.
                case 2:
                    BufferReader value3 = input.readBytes();
                    ((UnknownFields) fields).addField((fieldNumber << 3) | 2, value3);
                    return true;
                case 3:
                    UnknownFields group = UnknownFields.create();
                    int endTag = (fieldNumber << 3) | 4;
                    int nextDepth = currentDepth + 1;
                    // The top level is depth 0, so a group that would reach depth 100 throws.
                    if (nextDepth >= 100) {
                        throw new MalformedMessageException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    }
                    // Fields go into group until the input ends (nextTag returns
                    // Integer.MAX_VALUE) or a nested call returns false on an end-group tag.
                    while (input.nextTag() != Integer.MAX_VALUE && parseField(nextDepth, input, group)) {
                    }
                    // For field 2 the expected end tag is (2 << 3) | 4 = 20; stopping on any other
                    // tag, including end of input, is malformed.
                    if (endTag != input.tag) {
                        throw new MalformedMessageException("Protocol message end-group tag did not match expected tag.");
                    }
                    if (group.frozen) {
                        group.frozen = false;
                    }
                    ((UnknownFields) fields).addField((fieldNumber << 3) | 3, group);
                    return true;
                case 4:
                    // Inside a group an end-group tag returns false to stop the enclosing loop; at
                    // depth 0 there is no open group for it to close.
                    if (currentDepth != 0) {
                        return false;
                    }
                    throw new MalformedMessageException("Protocol message end-group tag did not match expected tag.");
                // Wire type 5, fixed32, stored as an Integer; field 3 gives key (3 << 3) | 5 = 29.
                case 5:
                    input.setWireType(5);
                    int value4 = coded.readFixed32();
                    ((UnknownFields) fields).addField((fieldNumber << 3) | 5, Integer.valueOf(value4));
                    return true;
                // Wire types 6 and 7 log a warning and return false, which ends an enclosing group
                // loop.
                default:
                    Diagnostics.warn();
                    return false;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping, so parse errors reach the
     * caller as thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
