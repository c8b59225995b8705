/*
 * Value object for one list edit: a type code, start and end positions, and an optional payload.
 * toString labels type codes 1, 2, 4 and 8 as add, rm, up and mv.
 */
package unnamed;

public final class Edit {
    public byte type;
    public int start;
    public int end;
    public Object payload;

    public Edit(Object payload, int type, int start, int end) {
        // Only the low 8 bits of the type argument are kept.
        this.type = (byte) type;
        this.start = start;
        this.end = end;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Edit) || this.type != ((Edit) obj).type) return false;
        byte type = this.type;
        Edit edit = (Edit) obj;
        // A type 8 edit also equals one with start and end swapped when they are one apart; for
        // example (8, 3, 4) equals (8, 4, 3).
        if (type == 8 && Math.abs(this.end - this.start) == 1 && this.end == edit.start && this.start == edit.end) {
            return true;
        }
        // Otherwise both positions must match exactly and the payloads must be equal, with two
        // nulls counting as equal.
        if (this.end == edit.end && this.start == edit.start) {
            Object payload = this.payload;
            Object otherPayload = edit.payload;
            if (payload != null) {
                return payload.equals(otherPayload);
            }
            if (otherPayload == null) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The payload is left out of the hash, so edits that differ only in payload collide.
        return (((this.type * 31) + this.start) * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this))).append("[");
        byte type = this.type;
        return builder.append(type != 1 ? type != 2 ? type != 4 ? type != 8 ? "??" : "mv" : "up" : "rm" : "add").append(",s:").append(this.start).append("c:").append(this.end).append(",p:").append(this.payload).append("]").toString();
    }
}
