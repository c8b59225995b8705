/*
 * Maps a DataStore CorruptionException to an Object result.
 */
package unnamed;

public interface ValueResolver {
   Object resolve(androidx.datastore.core.CorruptionException type);
}
