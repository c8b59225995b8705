package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Opens a file channel on a source it holds. */
public interface ChannelSource {
    FileChannel openChannel() throws IOException;
}
