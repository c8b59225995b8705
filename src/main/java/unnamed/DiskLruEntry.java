/*
 * Tracks one cache key inside a DiskCache: stored lengths, a readable flag, the editor currently
 * writing it, and the paths of its clean and temporary files. When the cache precomputes files,
 * the paths are built once in the constructor; otherwise cleanFile and dirtyFile build a new File
 * from the key and index on every call.
 */
package unnamed;

import java.io.File;

public final class DiskLruEntry {
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public boolean readable;
    public File[] cleanFiles;
    public File[] dirtyFiles;
    public DiskCacheEditor currentEditor;

    public DiskLruEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        // The slot count is 1 when the cache stores a value and 0 otherwise; with 0, every array
        // is empty and any index lookup throws.
        int n = cache.storesValue ? 1 : 0;
        File baseDir = cache.directory;
        this.lengths = new long[n];
        if (!cache.precomputesFiles) return;
        this.cleanFiles = new File[n];
        this.dirtyFiles = new File[n];
        // File names are "<key>.<index>" and "<key>.<index>.tmp".
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int prefixLen = sb.length();
        for (int i = 0; i < n; ++i) {
            sb.append(i);
            this.cleanFiles[i] = new File(baseDir, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i] = new File(baseDir, sb.toString());
            // Trimming back to the prefix reuses the builder, so key abc gives abc.0 and abc.0.tmp
            // for index 0.
            sb.setLength(prefixLen);
        }
    }

    public final String joinLengths() {
        StringBuilder sb = new StringBuilder();
        // Each length is preceded by a space, so lengths {42} give " 42" and an empty array gives
        // an empty string.
        for (long len : this.lengths) {
            sb.append(' ');
            sb.append(len);
        }
        return sb.toString();
    }

    public final File cleanFile(int i) {
        File[] files = this.cleanFiles;
        if (files != null) {
            return files[i];
        }
        String keyPrefix = StringFormatter.appendAndBuild(i, ".", new StringBuilder(this.key));
        return new File(this.cache.directory, keyPrefix);
    }

    public final File dirtyFile(int i) {
        File[] files = this.dirtyFiles;
        if (files != null) {
            return files[i];
        }
        String keyPrefix = new StringBuilder(this.key).append(".").append(i).append(".tmp").toString();
        return new File(this.cache.directory, keyPrefix);
    }
}
