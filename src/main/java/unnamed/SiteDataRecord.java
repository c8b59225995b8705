/*
 * Message record holding a map of entries, a host, a payload, a name and an update time. A shared
 * default instance is registered with MessageBase when the class loads. parseFrom fills a new
 * mutable instance through the class's schema, makes it immutable and checks it is initialized.
 * dynamicMethod supplies the schema info, new instances, a builder, the default instance and a
 * lazily created parser.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class SiteDataRecord extends MessageBase {


	private static final SiteDataRecord DEFAULT_INSTANCE = new SiteDataRecord ();

	static {
		MessageBase.registerDefaultInstance (SiteDataRecord.class, DEFAULT_INSTANCE);
	}



	/**
	 * Failures are all turned into CheckedIOException where possible. A retryable
	 * CheckedIOException is wrapped again, and an InvalidRecordException is converted. An
	 * IOException or RuntimeException whose cause is a CheckedIOException rethrows that cause. Any
	 * other IOException is wrapped, and any other RuntimeException passes through unchanged.
	 */
	public static SiteDataRecord parseFrom (CodedInput input, SingletonHolder2 registry) throws CheckedIOException {
		MessageBase message = DEFAULT_INSTANCE.newMutableInstance ();
		try {
			SchemaRegistry instance = SchemaRegistry.INSTANCE;
			RecordSchema schema = instance.schemaFor (message.getClass ());
			InputReader reader = input.reader;
			// The input's existing reader is reused when it has one, so parsing does not create a
			// second reader over the same input.
			if (reader == null) {
				reader = new InputReader (input);
			}
			schema.mergeFrom (message, reader, registry);
			schema.makeImmutable (message);
		} catch (CheckedIOException e) {
			if (e.retryable) {
				throw new CheckedIOException (e.getMessage (), e);
			} else {
				throw e;
			}
		} catch (InvalidRecordException e) {
			throw e.asCheckedException ();
		} catch (IOException e) {
			if (e.getCause () instanceof CheckedIOException) {
				throw (CheckedIOException) e.getCause ();
			} else {
				throw new CheckedIOException (e.getMessage (), e);
			}
		} catch (RuntimeException e) {
			if (e.getCause () instanceof CheckedIOException) {
				throw (CheckedIOException) e.getCause ();
			} else {
				throw e;
			}
		}
		MessageBase.checkInitialized (message);
		return (SiteDataRecord) message;
	}


	public static SiteDataRecord getDefaultInstance () {
		return DEFAULT_INSTANCE;
	}



	private static volatile Parser2 PARSER;












	private int bitField;

	private MessageMap entries =

		MessageMap.EMPTY;

	private String host =


		"";

	private ByteBlock payload =


		ByteBlock.EMPTY;

	private String name =


		"";

	private long updatedAt;









	@Override
	public final Object dynamicMethod (int ordinal) {

		// The ordinal is shifted down by one before the switch. For example, ordinal 7 becomes
		// case 6 and returns the parser, and ordinal 1 becomes case 0 and returns the byte 1.
		int i = ordinal - 1;

		switch (i) {

			case 2: {

				Object[] objArr = new Object[]{
					"",
					"",
					"",
					"",
					"",
					"",
					SiteDataEntries.DEFAULT_ENTRY,
				};

				return new SchemaInfo (DEFAULT_INSTANCE,
					"", objArr);

			}

			case 3: {

				return new SiteDataRecord ();

			}

			case 4: {

				return new SiteDataBuilder (DEFAULT_INSTANCE);

			}

			case 5: {

				return DEFAULT_INSTANCE;

			}

			case 6: {

				// Double-checked locking on the volatile PARSER field creates at most one
				// InstanceParser, even when several threads ask for it at once.
				Parser2 p3 = PARSER;
				Parser2 p2;

				if (p3 == null) {
					synchronized (SiteDataRecord.class) {
						p2 = PARSER;
						if (p2 == null) {
							p2 = new InstanceParser (DEFAULT_INSTANCE);
							PARSER = p2;
						}
					}
				} else {
					p2 = p3;
				}
				return p2;

			}

			case 0: {

				byte b = 1;
				return b;

			}

			default: {

				// throw null raises a NullPointerException for every ordinal not handled above.
				throw null;

			}

		}
	}




	public String getHost () {
		return host;
	}

	public ByteBlock getPayload () {
		return payload;
	}

	public String getName () {
		return name;
	}

	public long getUpdatedAt () {
		return updatedAt;
	}



	public int getEntryCount () {
		return entries.size ();
	}

	public Map getEntries () {
		// Returns a read-only view over the entries, so callers cannot change the record's map
		// through it.
		return (Map) Collections.unmodifiableMap (entries);
	}


}
