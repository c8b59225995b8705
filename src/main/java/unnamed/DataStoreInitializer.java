/*
 * Deferred action whose kind picks the result: kind 0 opens a StorageConnection for the owner's
 * file, any other kind returns the data source of the owner's connection. Kind 0 canonicalizes the
 * file, records its path in a shared set under KeyedLoader.lock so that a second store on the same
 * path fails, then builds the connection from the loader's serializer and source factory.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Set;

public final class DataStoreInitializer implements Action {

    public final byte kind;
    public final DataStoreFile owner;

    public DataStoreInitializer(DataStoreFile owner, byte kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {

            byte format = this.kind;
            DataStoreFile target = this.owner;

            switch (format) {

                case 0 -> {
                    KeyedLoader loader = target.loader;
                    Object file = loader.fileProducer.invoke();

                    File fileObj = (File) file;
                    // Canonicalizing makes different spellings of one path map to the same key in
                    // pendingKeys; it can throw IOException.
                    File canonical = fileObj.getCanonicalFile();

                    // The contains check and the add share one lock, so two threads cannot both
                    // pass the check for the same path.
                    synchronized (KeyedLoader.lock) {
                        String path = canonical.getAbsolutePath();
                        Set<String> pendingKeys = KeyedLoader.pendingKeys;

                        if (pendingKeys.contains(path)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                        pendingKeys.add(path);
                    }

                    return new StorageConnection(canonical, loader.serializer, (DataSourceApi) loader.sourceFactory.invoke(canonical), new FileTask(canonical, (byte) 3));

                }

                default -> {
                    StorageConnection resourcePool = (StorageConnection) target.connection.getValue();
                    return resourcePool.dataSource;
                }
            }
        } catch (IOException e) {
            // The IOException leaves unchanged through rethrow, so invoke needs no throws clause.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
