/*
 * Serializes a RolloutsInfo by casting it to m30 and writing that object's field a under the
 * single assignments field of the ValueWriter. The encoder keeps no state, so the shared INSTANCE
 * can serve every call.
 */
package unnamed;

import java.io.IOException;

public final class AssignmentsEncoder implements Acceptor {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldDescriptor ASSIGNMENTS_FIELD = FieldDescriptor.c("assignments");

    @Override // unnamed.Acceptor
    public final void encode(Object value, Object writer) throws IOException {
        RolloutsInfo rolloutsInfo = (RolloutsInfo) value;
        ValueWriter valueWriter = (ValueWriter) writer;
        valueWriter.writeObject(ASSIGNMENTS_FIELD, ((m30) rolloutsInfo).a);
    }
}
