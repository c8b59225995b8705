package unnamed;

import java.io.IOException;

/** A byte source read in counted chunks (DecryptingInputStream is one and wraps another); read is its one member. */
public interface ReadableSource {
    int read(int count, byte[] buffer) throws IOException;
}
