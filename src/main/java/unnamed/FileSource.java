/*
 * Wraps an origin that is either a File (type 0) or an already open InputStream (type 1) and opens
 * streams from it. Any type other than 1 takes the path route. toPath throws
 * UnsupportedOperationException for every type but 0, so such an origin fails there instead of
 * being opened. Checked exceptions from Files.newInputStream are rethrown without being declared.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.Objects;

public final class FileSource extends SafeNavigator {

    public final byte originType;

    public final Object origin;

    public FileSource(Object origin, byte originType) {
        super();
        this.originType = originType;
        // A null origin is rejected with a NullPointerException naming it, before anything is
        // stored.
        Objects.requireNonNull(origin, "origin");
        this.origin = origin;
    }

    // Origin type 1 is an open stream; other origins are opened through their path.
    public InputStream openInputStream(OpenOption... options) {
        try {
            switch (originType) {
            case 1:
                // The stored stream itself is returned on every call, so callers share its
                // position, and closing it affects later calls.
                return (InputStream) origin;
            default:
                return Files.newInputStream(toPath(), options);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Only a File origin (type 0) has a path.
    public Path toPath() {
        byte b = this.originType;
        Object object = this.origin;
        switch (b) {
            case 0:
                return ((File) object).toPath();

            default:

                throw new UnsupportedOperationException(String.format("%s#getPath() for %s origin %s", this.getClass().getSimpleName(), object.getClass().getSimpleName(), object));
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append("[").append(origin.toString()).append("]");
        return sb.toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
