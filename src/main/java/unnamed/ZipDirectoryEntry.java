package unnamed;

import java.io.File;

/** One step of ClientConfig.zipDirectory's depth-first walk: the file, its entry name in the zip and its depth. */
public final class ZipDirectoryEntry {
    public final File file;
    public final String name;
    public final int depth;

    public ZipDirectoryEntry(File file, String name, int depth) {
        this.file = file;
        this.name = name;
        this.depth = depth;
    }
}
