/*
 * Declares a store for one type of object that opens it from a file and saves it back, with I/O
 * failures thrown.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileStore {
    Class getType();

    Object open(File file) throws FileNotFoundException;

    void save(Object obj) throws IOException;
}
