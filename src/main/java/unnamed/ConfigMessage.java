/*
 * Protobuf-lite message with a label, several boolean flags, a priority and a repeated item list.
 * parseFrom reads a stream through the shared schema, freezes the result and maps parse errors
 * onto CheckedIOException. dynamicMethod answers the runtime's requests for the default instance,
 * new instances, the layout and a lazily built parser.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ConfigMessage extends LiteProtoMessage {

    /**
     * Built lazily under the class lock in dynamicMethod. It is volatile so that the unlocked
     * first read sees a fully built parser.
     */
    private static volatile Parser2 PARSER;

    /**
     * Registered in the static block. parseFrom creates new instances from it, and the parser is
     * built around it.
     */
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    private int priority;

    private int bitField0;

    private String label;

    private boolean enabled;

    private boolean active;

    private boolean locked;

    private ProtoList items;

    private boolean visible;

    static {
        LiteProtoMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage() {
        // A fresh message starts with an empty label and the shared empty list rather than nulls.
        this.label = "";
        this.items = EmptyProtoList.EMPTY;
    }

    public static ConfigMessage parseFrom(InputStream inputStream, SingletonHolder2 extensionRegistryLite) throws CheckedIOException {
        LiteProtoMessage defaultInstance = DEFAULT_INSTANCE;
        // Reads the stream through a 4096-byte buffer.
        InputReader input = InputReader.newInstance(4096, inputStream);
        // Parsing fills a new mutable instance, never the shared default.
        LiteProtoMessage message = defaultInstance.newMutableInstance();
        try {
            ProtoSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
            CodedInputAdapter adapter = input.adapter;
            // Reuses the reader's cached adapter when there is one, and otherwise wraps the reader
            // in a new adapter.
            schema.mergeFrom(message, adapter == null ? new CodedInputAdapter(input) : adapter, extensionRegistryLite);
            // Frozen as soon as merging finishes, before any caller can see the message.
            schema.makeImmutable(message);
        } catch (CheckedIOException e) {
            // An exception flagged as wrapping an I/O error is rethrown as a new
            // CheckedIOException with the original as its cause. Any other CheckedIOException
            // propagates unchanged.
            if (e.wrapsIOException) {
                throw new CheckedIOException(e.getMessage(), e);
            }

            throw e;
        } catch (ParseFailure e) {
            throw e.asException();
        } catch (IOException e) {
            // A CheckedIOException that arrived as the cause of an IOException is rethrown
            // directly. Any other IOException is wrapped.
            if (e.getCause() instanceof CheckedIOException) {
                throw (CheckedIOException) e.getCause();
            }

            throw new CheckedIOException(e.getMessage(), e);
        } catch (RuntimeException e) {
            // Runtime exceptions are unwrapped only when their cause is a CheckedIOException, and
            // are otherwise rethrown as they are.
            if (e.getCause() instanceof CheckedIOException) {
                throw (CheckedIOException) e.getCause();
            }

            throw e;
        }
        // Runs outside the try, so the initialization check applies only to a message that parsed
        // without error.
        LiteProtoMessage.checkInitialized(message);
        return (ConfigMessage) message;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on method minus 1: 1 returns the byte 1, 3 the layout, 4 a new message, 5 a
        // RawMessageInfo2, 6 the default instance and 7 the parser. Method 2 and any unlisted
        // value fall through to the throw at the end.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] object1 = new Object[]{"", "", "", "", "", StringConstants.VERIFIER, "", "", ""};
                return new MessageLayout(ConfigMessage.DEFAULT_INSTANCE, "", object1);
            case 3:
                return new ConfigMessage();
            case 4:
                return new RawMessageInfo2(ConfigMessage.DEFAULT_INSTANCE);
            case 5:
                return ConfigMessage.DEFAULT_INSTANCE;
            case 6:
                Parser2 parser = ConfigMessage.PARSER;
                if (parser == null) {
                    // Double-checked locking: the second read under the class lock stops two
                    // threads that both saw null from each installing a parser.
                    synchronized (ConfigMessage.class) {
                        parser = ConfigMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(ConfigMessage.DEFAULT_INSTANCE);
                            ConfigMessage.PARSER = parser;
                        }
                    }
                }

                return parser;
        }

        throw null;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
