package unnamed;

import java.util.Objects;

/** A file row of the file manager's list (FileListAdapter view type 0). Equal when the files are. */
public final class FileItem implements ListItem {
    public final FileInfo file;
    /** The same file, under the name the selection code reads. */
    public final FileInfo info;

    public FileItem(FileInfo file) {
        this.file = file;
        this.info = file;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FileItem && Objects.equals(file, ((FileItem) other).file);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(file);
    }
}
