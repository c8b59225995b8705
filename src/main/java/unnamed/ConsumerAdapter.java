/*
 * Writes each key and value it receives as one entry. The tag from options goes through writeInt32
 * on the target, the pair goes through the serializer, and then the writer is flushed. All four
 * public fields must be set before accept runs.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BiConsumer;

public final class ConsumerAdapter implements BiConsumer {
    public ProtoTarget target;
    public ProtoWriter2 writer;
    public CacheFactory serializer;
    public FieldOptions options;

    @Override
    public final void accept(Object key, Object value) {
        try {
            this.writer.writeInt32(
                    this.target,
                    this.options.getTag()
            );

            this.serializer.writeEntry(
                    this.writer,
                    key,
                    value,
                    this.options
            );
            this.writer.onFlush();
        } catch (IOException e) {
            // BiConsumer.accept cannot declare IOException, so it is wrapped unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
