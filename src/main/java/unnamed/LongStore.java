/*
 * Reads one Long for a given key by passing a statement block for that key, together with the
 * database, to a helper.
 */
package unnamed;

public final class LongStore {
    public final EntityAdapter cache;
    public final tq6 database;

    public LongStore(tq6 database) {
        this.database = database;
        this.cache = new EntityAdapter((byte) 1);
    }

    public final Long queryLong(String key) {
        return (Long) ji8.D(this.database, true, false, new StatementBlock(key, (byte) 1));
    }
}
