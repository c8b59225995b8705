/*
 * Reads media information into a caller-supplied target, either from a MediaExtractor, which may
 * throw IOException, or from a MediaMetadataRetriever.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaMetadataReader {
    void extractTracks(MediaExtractor extractor, Object target) throws IOException;

    void readMetadata(MediaMetadataRetriever retriever, Object target);
}
