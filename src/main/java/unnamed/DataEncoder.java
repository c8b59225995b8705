package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Writes data to a file for Glide's disk cache (Glide's Encoder, as R8 copied it); true on success. */
public interface DataEncoder {
    boolean copyStream(Object data, File file, Options options);
}
