/*
 * Its default get builds its value from a builder requested under the name "noop".
 */
package unnamed;

public interface BuilderFactory {
	RequestBuilder newBuilder(String name);

	public default ValueProvider get() {
		return newBuilder("noop").build();
	}
};
