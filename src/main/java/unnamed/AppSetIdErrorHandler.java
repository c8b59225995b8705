/*
 * Holds one target object and uses it in one of two ways. With a ProtoWriter it emits a
 * length-delimited nested message. With a TaskSource it maps a failed app set ID task to a
 * fallback fetch, to a new failed task with a readable message, or back to the same task.
 */
package unnamed;

public final class AppSetIdErrorHandler implements ResultHandler {
    /**
     * Either a TaskSource or a ProtoWriter, depending on the constructor; each method casts it to
     * the kind it needs and throws ClassCastException if the other kind was supplied.
     */
    public final Object target;

    public AppSetIdErrorHandler(TaskSource taskSource) {
        this.target = taskSource;
    }

    public AppSetIdErrorHandler(ProtoWriter protoWriter) {
        this.target = protoWriter;
        // Links the writer back to this handler so the writer can reach it later.
        protoWriter.wrapper = this;
    }

    /**
     * Writes the tag with wire type 2, then the body size as a varint, then the body itself. This
     * lets a reader skip the whole message by its length.
     */
    public void writeNestedMessage(int fieldNumber, Object messageBytes, EmaSerializer writer) throws ProtoWriteException {
        ProtoWriter protoWriter = (ProtoWriter) this.target;
        SerializableMessage bytes = (SerializableMessage) messageBytes;
        protoWriter.writeTag(fieldNumber, 2);
        protoWriter.writeVarint32(bytes.getSerializedSize(writer));
        writer.writeTo(bytes, this);
    }

    @Override
    public Object resolve(TaskChain taskChain) {
        TaskSource taskSource = (TaskSource) this.target;

        // Only failed tasks are examined further
        if (taskChain.isSuccessful() || taskChain.canceled) {
            return taskChain;
        }

        Exception exception = taskChain.getException();

        // Only a ServiceException carries a status code, so any other failure is passed through.
        if (!(exception instanceof ServiceException)) {
            return taskChain;
        }

        int errorCode = ((ServiceException) exception).getStatusCode();

        // These codes fall back to the other source
        if (errorCode == 43001 || errorCode == 43002 || errorCode == 43003 || errorCode == 17) {
            // The failed task is dropped and replaced by a fresh fetch from the fallback source,
            // which must itself be a TaskSource.
            return ((TaskSource) taskSource.fallbackSource).fetch();
        }

        // Codes 43000 and 15 replace the failure with a new failed task whose message explains the
        // cause; the original exception is not attached.
        if (errorCode == 43000) {
            Exception newEx = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
            return ClampUtils.forException(newEx);
        } else if (errorCode == 15) {
            Exception newEx = new Exception("The operation to get app set ID timed out. Please try again later.");
            return ClampUtils.forException(newEx);
        }

        // All other errors keep the original task
        return taskChain;
    }
}
