/*
 * Declares a single accessor that returns a File; each implementation decides which file that is.
 */
package unnamed;

import java.io.File;

public interface FileSupplier
{
    File getFile();
}
