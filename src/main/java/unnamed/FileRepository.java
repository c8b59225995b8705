package unnamed;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import np.NPFog;

public final class FileRepository {
    public final Context context;

    public final ClientConfig mediaHelper;

    public FileRepository(Context context) {
        this.context = context;
        this.mediaHelper = new ClientConfig(context, (byte) 0, false);
    }

    /**
     * Appends a directory row for a storage root; null, blank, missing or non-directory paths add
     * nothing. The size field holds the volume's total space, not a content size, and the
     * extension is always empty.
     */
    public static final void addStorageRoot(ArrayList arrayList, String str, String str2) {
        if (str != null && !StringUtils.isBlank(str)) {
            File file = new File(str);
            if (file.exists() && file.isDirectory()) {
                String path = file.getAbsolutePath();
                Objects.requireNonNull(path);
                arrayList.add(new FileInfo(path, str2, file.getTotalSpace(), file.lastModified(), true, "", false));
            }
        }
    }

    /**
     * Breadth-first walk from path that collects files whose extension is in filter.extensions,
     * newest first. It returns an empty list when the filter has no extensions or path is not an
     * existing directory.
     */
    public static List scanDirectory(FileRepository repository, String path, FileCategory2 filter) {
        final List extensions = filter.extensions;
        if (!extensions.isEmpty()) {
            File rootDir = new File(path);
            if (rootDir.exists() && rootDir.isDirectory()) {
                Iterable allowedIterable = (Iterable) extensions;
                ArrayList lowered = new ArrayList(ArrayUtils.collectionSizeOrDefault(allowedIterable, 10));
                for (String allowed : (Iterable<String>) allowedIterable) {
                    Locale locale = Locale.ROOT;
                    String allowedLower = allowed.toLowerCase(locale);
                    lowered.add(allowedLower);
                }
                // The allowed extensions are held in a hash set so each file costs one lookup,
                // whatever the filter size.
                HashSet allowedGlobal = new HashSet(MapsKt.mapCapacity(ArrayUtils.collectionSizeOrDefault(lowered, 12)));
                CollectionUtils.toCollection(lowered, allowedGlobal);
                // Caps the number of matches, not the number of entries visited; the loop stops
                // dequeuing as soon as 2000 matches exist, so results never exceed it.
                final int limit = 2000;

                final ArrayList results = new ArrayList();
                final ArrayDeque queue = new ArrayDeque();
                // Holds canonical directory paths already expanded, so a symlink that leads back
                // to an ancestor is listed only once and cannot loop the walk.
                final HashSet visited = new HashSet();
                queue.add(rootDir);
                String rootPath;
                try {
                    // The root is compared in canonical form below, matching the canonical entries
                    // taken from the queue; if canonicalisation throws, the absolute path is the
                    // fallback.
                    rootPath = rootDir.getCanonicalPath();
                } catch (Exception e) {
                    rootPath = rootDir.getAbsolutePath();
                }
                // Directories and files share one FIFO queue, so shallower entries are handled
                // before deeper ones and the cap keeps the matches closest to the root.
                while (!queue.isEmpty() && results.size() < limit) {
                    File canonical = (File) queue.removeFirst();
                    try {
                        // Canonicalising resolves symlinks and "..", so two routes to the same
                        // directory reach the visited set as one key.
                        canonical = canonical.getCanonicalFile();
                    } catch (Exception e) {
                        canonical = canonical.getAbsoluteFile();
                    }
                    if (canonical.isDirectory()) {
                        if (visited.add(canonical.getPath())) {
                            // The top-level Android directory is not scanned
                            if (Intrinsics.areEqual(canonical.getName(), "Android")) {
                                File parent = canonical.getParentFile();
                                // Only the Android folder directly under the root is skipped: for
                                // root /storage/emulated/0, /storage/emulated/0/Android is skipped
                                // but /storage/emulated/0/Music/Android is still walked.
                                if (Intrinsics.areEqual(parent != null ? parent.getAbsolutePath() : null, rootPath)) {
                                    continue;
                                }
                            }
                            File[] children = canonical.listFiles();
                            if (children != null) {
                                // Children are enqueued in the order this comparator gives rather
                                // than listFiles order, so which files land inside the cap follows
                                // that comparator.
                                Comparator<File> fileManager = GeneralUtils.allOf(new LambdaDispatcher((byte) 18), new LambdaDispatcher((byte) 19));
                                for (File child : (List<File>) ArraysKt.sortedWith(children, fileManager)) {
                                    queue.add(child);
                                }
                            }
                        }
                    } else if (canonical.isFile()) {
                        String rawExt = FileUtils.getExtension(canonical);
                        Locale locale2 = Locale.ROOT;
                        // The file's extension is normalised under Locale.ROOT, the same locale
                        // used to lower the allowed set above, so the set lookup sees both in the
                        // same form.
                        String ext = Errors.toLowerCase(locale2, rawExt, locale2);
                        if (allowedGlobal.contains(ext)) {
                            results.add(new FileInfo(Objects.requireNonNull(canonical.getAbsolutePath()), Objects.requireNonNull(canonical.getName()), canonical.length(), canonical.lastModified(), false, ext, false));
                        }
                    }
                }
                // Newest first, the order the MediaStore category queries ask for ("date_modified DESC").
                return CollectionUtils.sortedWith(results, (Comparator<FileInfo>) (a, b) -> Long.compare(b.lastModified, a.lastModified));
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns true when parentDir's parent, the folder a copy would land in, is file itself or
     * lies inside it. A file that is not a directory always gives false.
     */
    public static boolean isDescendant(File file, File parentDir) {
        if (!file.isDirectory()) {
            return false;
        }
        Object baseResult;
        try {
            baseResult = file.getCanonicalPath();
        } catch (Throwable e) {
            baseResult = new FailureResult3(e);
        }
        String baseCanonical = (String) (baseResult instanceof FailureResult3 ? null : baseResult);
        if (baseCanonical == null) {
            // If a canonical path cannot be found the answer is true, so copyFile refuses the copy
            // rather than risk copying a folder into itself.
            return true;
        }
        Object parentResult;
        try {
            File parent = parentDir.getParentFile();
            if (parent != null) {
                parentResult = parent.getCanonicalPath();
            } else {
                parentResult = null;
            }
        } catch (Throwable e) {
            parentResult = new FailureResult3(e);
        }
        String parentCanonical = (String) (parentResult instanceof FailureResult3 ? null : parentResult);
        if (parentCanonical != null) {
            // The separator is appended before the prefix test: with base /a/b, target /a/b/c
            // matches but /a/bc does not.
            return parentCanonical.equals(baseCanonical) || StringUtils2.startsWith(parentCanonical, baseCanonical + File.separator, false);
        }
        return true;
    }

    /**
     * Finds the primary storage root. From API 30 it asks StorageManager for the primary volume's
     * directory, and any null or exception there falls through to the next source.
     */
    public final String getPrimaryStoragePath() {
        if (Build.VERSION.SDK_INT >= 30) {
            Object obj34 = this.context.getSystemService("storage");
            StorageManager sm = obj34 instanceof StorageManager ? (StorageManager) obj34 : null;
            Object primaryResult;
            if (sm != null) {
                try {
                    StorageVolume volume = sm.getPrimaryStorageVolume();
                    if (volume != null) {
                        File directory = StorageVolumeUtils.getDirectory(volume);
                        primaryResult = directory != null ? directory.getAbsolutePath() : null;
                    } else {
                        primaryResult = null;
                    }
                } catch (Throwable e) {
                    primaryResult = new FailureResult3(e);
                }
            } else {
                primaryResult = null;
            }
            String primaryPath = (String) (primaryResult instanceof FailureResult3 ? null : primaryResult);
            if (primaryPath != null) {
                return primaryPath;
            }
        }
        File fallback = this.context.getExternalFilesDir(null);
        if (fallback != null) {
            String path = fallback.getAbsolutePath();
            if (path != null) {
                // Cuts the app-specific external dir back to its volume root:
                // /storage/emulated/0/Android/data/pkg/files becomes /storage/emulated/0.
                return StringUtils.substringBefore(path, "/Android/");
            }
        }
        // Last resort when neither the volume API nor the external files dir gives a path.
        return "/storage/emulated/0";
    }

    /**
     * Builds the storage root list with the primary root first, then one candidate per app
     * external files dir, each cut back to its volume root.
     */
    public final ArrayList getStorageRoots() {
        ArrayList list = new ArrayList();
        File[] externalFilesDirs = this.context.getExternalFilesDirs(null);
        final String primaryPrimary = getPrimaryStoragePath();
        addStorageRoot(list, primaryPrimary, this.context.getString(NPFog.d(2091190761)));
        int index = 0;
        for (File path : externalFilesDirs) {
            int nextIndex = index + 1;
            if (path != null) {
                String s4 = path.getAbsolutePath();
                // Part 0 is the text before the first "/Android/", the volume root of that app
                // dir.
                List parts = StringUtils.split(s4, new String[]{"/Android/"}, 6);
                String result4 = (String) parts.get(0);
                File primary = new File(result4);
                if (primary.exists() && primary.isDirectory()) {
                    String label;
                    if (Intrinsics.areEqual(result4, primaryPrimary)) {
                        label = this.context.getString(NPFog.d(2091190761));
                    } else {
                        // The index is the dir's position in the getExternalFilesDirs array and
                        // also counts null entries; with [primary, sdcard] the card gets the label
                        // plus " 1".
                        label = this.context.getString(NPFog.d(2091190740)) + " " + index;
                    }
                    addStorageRoot(list, result4, label);
                }
            }
            index = nextIndex;
        }
        // Removes rows with duplicate paths while keeping the first, so the primary entry added
        // from getPrimaryStoragePath wins over the same path found in the loop.
        Set dedupSet = new HashSet();
        ArrayList page = new ArrayList();
        for (Object item3 : list) {
            FileInfo info = (FileInfo) item3;
            if (dedupSet.add(info.path)) {
                page.add(item3);
            }
        }
        return page;
    }

    /**
     * Lists one directory's direct children as FileInfo rows sorted by a comparator. It returns an
     * empty list for a missing path, a non-directory, or when listFiles returns null. It throws
     * SecurityException for the Android/data folder.
     */
    public final List listChildren(String str) {
        File dir = new File(str);
        if (dir.exists() && dir.isDirectory()) {
            String path;
            try {
                // The canonical form resolves symlinks, so a link that points at Android/data is
                // still caught by the check below.
                path = dir.getCanonicalPath();
            } catch (Exception e) {
                path = dir.getAbsolutePath();
            }
            String canonicalRestricted = this.getPrimaryStoragePath();
            String primary = "";
            try {
                primary = new File(canonicalRestricted, "Android/data").getCanonicalPath();
            } catch (Exception e) {
                // left empty, only the suffix check applies then
            }
            // Both sides get forward slashes and no trailing slash before the comparison, so
            // "/storage/emulated/0/Android/data/" and "/storage/emulated/0/Android/data" compare
            // equal.
            String normalizedPath = StringUtils.trimEnd(path.replace('\\', '/'), '/');
            String normalizedRestricted = StringUtils.trimEnd(primary.replace('\\', '/'), '/');
            // Listing Android/data itself is not allowed
            if (normalizedRestricted.length() > 0 && Intrinsics.areEqual(normalizedPath, normalizedRestricted)
                    || StringUtils2.endsWith(normalizedPath, "/Android/data", false)) {
                throw new SecurityException("Android/data restriction");
            }
            File[] listFiles = dir.listFiles();
            if (listFiles != null) {
                ArrayList results = new ArrayList(listFiles.length);
                for (File file : listFiles) {
                    String s5 = file.getAbsolutePath();
                    String s6 = file.getName();
                    // Directories report size 0; only regular files carry their byte length.
                    long sizeValue = file.isDirectory() ? 0L : file.length();
                    long lastModifiedVal = file.lastModified();
                    boolean isDir = file.isDirectory();
                    String rawExt = FileUtils.getExtension(file);
                    Locale locale9 = Locale.ROOT;
                    String ext = Errors.toLowerCase(locale9, rawExt, locale9);
                    results.add(new FileInfo(s5, s6, sizeValue, lastModifiedVal, isDir, ext, false));
                }
                Comparator<FileInfo> fileManaged = GeneralUtils.allOf(new LambdaDispatcher((byte) 20), new LambdaDispatcher((byte) 21));
                return CollectionUtils.sortedWith(results, fileManaged);
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns a MIME type or null. Content URIs are answered by ContentResolver.getType; plain
     * paths are matched by lowered extension, first in the table below and then in MimeTypeMap.
     */
    public final String getMimeType(String str) {
        String mapped;
        if (StringUtils2.startsWith(str, "content://", false)) {
            ContentResolver cr7 = this.context.getContentResolver();
            Uri parsed = Uri.parse(str);
            return cr7.getType(parsed);
        }
        String rawExt = FileUtils.getExtension(new File(str));
        Locale locale6 = Locale.ROOT;
        String ext = Errors.toLowerCase(locale6, rawExt, locale6);
        // The fixed table is checked before MimeTypeMap, so these extensions always get these
        // types: "Movie.MKV" gives "mkv" and then "video/x-matroska".
        switch (ext) {
            case "json":
                mapped = "application/json";
                break;
            case "avif":
                mapped = "image/avif";
                break;
            case "heif":
                mapped = "image/heif";
                break;
            case "opus":
                mapped = "audio/opus";
                break;
            case "flv":
                mapped = "video/x-flv";
                break;
            case "flac":
                mapped = "audio/flac";
                break;
            case "mkv":
                mapped = "video/x-matroska";
                break;
            case "7z":
                mapped = "application/x-7z-compressed";
                break;
            case "iso":
                mapped = "application/x-iso9660-image";
                break;
            case "xml":
                mapped = "text/xml";
                break;
            case "wbmp":
                mapped = "image/vnd.wap.wbmp";
                break;
            case "gz":
                mapped = "application/gzip";
                break;
            case "log":
                mapped = "text/plain";
                break;
            case "heic":
                mapped = "image/heic";
                break;
            case "rar":
                mapped = "application/x-rar-compressed";
                break;
            case "ico":
                mapped = "image/x-icon";
                break;
            case "tar":
                mapped = "application/x-tar";
                break;
            case "md":
                mapped = "text/markdown";
                break;
            default:
                mapped = null;
                break;
        }
        if (mapped != null) {
            return mapped;
        }
        // Extensions outside the table depend on the platform map, which may return null; an empty
        // extension also falls through to here.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }

    /**
     * Copies str into directory str2 under the same name. It returns false when a file by that
     * name already exists, when the copy would put a folder inside itself, or when the copy fails
     * or throws.
     */
    public final boolean copyFile(String str, String str2) {
        boolean copied;
        File s = new File(str);
        File dst2 = new File(str2, s.getName());
        // Existing targets are never overwritten; isDescendant gets the target file, whose parent
        // is the destination folder.
        if (dst2.exists() || isDescendant(s, dst2)) {
            return false;
        }
        try {
            copied = FileUtils.copy(s, dst2);
            if (copied) {
                // The new file is reported to the media scanner so MediaStore queries such as
                // queryCategory can find it.
                MediaScannerConnection.scanFile(this.context, new String[]{dst2.getAbsolutePath()}, null, null);
            }
            return copied;
        } catch (Exception e) {
            Log.w("FileRepository", "Copy operation failed", e);
            return false;
        }
    }

    /**
     * Deletes either a MediaStore item by content URI or a file path, with directories removed
     * recursively. It returns true only if something was removed; a missing path or any failure
     * gives false.
     */
    public final boolean deleteFile(String str) {
        boolean deleted;
        if (StringUtils2.startsWith(str, "content://", false)) {
            try {
                // Success means at least one row was deleted; zero rows counts as a failure.
                return this.context.getContentResolver().delete(Uri.parse(str), null, null) > 0;
            } catch (Throwable err) {
                return false;
            }
        } else {
            File s = new File(str);
            if (s.exists()) {
                deleted = FileUtils.deleteRecursively(s);
                if (deleted) {
                    // The removed path is scanned so the media index can drop its stale entry.
                    MediaScannerConnection.scanFile(this.context, new String[]{str}, null, null);
                }
                return deleted;
            }
        }
        return false;
    }

    /**
     * Finds MediaStore Files entries whose display name contains str, newest first, as FileInfo
     * rows keyed by content URI.
     */
    public final ArrayList searchMedia(String str) {
        ArrayList results2 = new ArrayList();
        String[] columns = {"_id", "_display_name", "_size", "date_modified", "media_type"};
        Uri uri = MediaStore.Files.getContentUri("external");
        String selectionContent = "_display_name LIKE ?";
        // The query text is wrapped in % wildcards for a contains-match: "report" becomes
        // "%report%" and matches "annual_report.pdf".
        String[] selectionArgs = {Errors.surround("%", str, "%")};
        try {
            Cursor cursor = this.context.getContentResolver().query(uri, columns, selectionContent, selectionArgs, "date_modified DESC");
            if (cursor == null) {
                return results2;
            }
            try {
                int idCol = cursor.getColumnIndexOrThrow("_id");
                int nameCol = cursor.getColumnIndexOrThrow("_display_name");
                int sizeCol = cursor.getColumnIndexOrThrow("_size");
                int dateCol = cursor.getColumnIndexOrThrow("date_modified");
                while (cursor.moveToNext()) {
                    long mediaId = cursor.getLong(idCol);
                    String nameVal = cursor.getString(nameCol);
                    if (nameVal == null) {
                        continue;
                    }
                    long sizeVal = cursor.getLong(sizeCol);
                    long dateVal = cursor.getLong(dateCol);
                    String contentUri2 = ContentUris.withAppendedId(uri, mediaId).toString();
                    // The extension comes from the display name after its last dot, lowered; a
                    // name without a dot gives "".
                    String s = StringUtils.substringAfterLast('.', nameVal, "");
                    Locale locale = Locale.ROOT;
                    String name7 = s.toLowerCase(locale);
                    // date_modified is stored in seconds
                    results2.add(new FileInfo(contentUri2, nameVal, sizeVal, 1000L * dateVal, false, name7, false));
                }
            } catch (Throwable th3) {
                // On a failure while reading, the cursor is closed and the error is rethrown; on
                // success it is closed just below.
                CloseableHelper.closeFinally(cursor, th3);
                throw th3;
            }
            cursor.close();
        } catch (Exception e3) {
            // A failed query or read is logged, and the rows gathered up to that point are still
            // returned.
            Log.w("FileRepository", "MediaStore search query failed", e3);
        }
        return results2;
    }

    /**
     * Returns MediaStore Files entries whose display name ends with one of the filter's
     * extensions, newest first. It uses the same row layout and partial-result behaviour as
     * searchMedia.
     */
    public final ArrayList queryCategory(FileCategory2 filter) {
        ArrayList results = new ArrayList();
        String[] columns = {"_id", "_display_name", "_size", "date_modified"};
        Uri uri = MediaStore.Files.getContentUri("external");
        StringBuilder selection2 = new StringBuilder();
        ArrayList selectionArgs = new ArrayList();
        final List extensions = filter.extensions;
        // Builds one OR group with a placeholder per extension: [jpg, png] gives "(_display_name
        // LIKE ? OR _display_name LIKE ?)" with args "%.jpg" and "%.png".
        if (!extensions.isEmpty()) {
            selection2.append("(");
            int index = 0;
            for (Object extension : extensions) {
                int next = index + 1;
                // Guard against the int index overflowing on a very large list.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String ext2 = (String) extension;
                selection2.append("_display_name LIKE ?");
                selectionArgs.add("%." + ext2);
                if (index < extensions.size() - 1) {
                    selection2.append(" OR ");
                }
                index = next;
            }
            selection2.append(")");
        }
        try {
            ContentResolver resolver = this.context.getContentResolver();
            // With no extensions both selection and args are null, so the query returns every row
            // in the external Files collection.
            Cursor cursor = resolver.query(uri, columns, selection2.length() > 0 ? selection2.toString() : null, !selectionArgs.isEmpty() ? (String[]) selectionArgs.toArray(new String[0]) : null, "date_modified DESC");
            if (cursor == null) {
                return results;
            }
            try {
                int idCol = cursor.getColumnIndexOrThrow("_id");
                int nameCol = cursor.getColumnIndexOrThrow("_display_name");
                int sizeCol = cursor.getColumnIndexOrThrow("_size");
                int dateCol = cursor.getColumnIndexOrThrow("date_modified");
                while (cursor.moveToNext()) {
                    long mediaId = cursor.getLong(idCol);
                    String str2 = cursor.getString(nameCol);
                    if (str2 == null) {
                        continue;
                    }
                    long sizeVal = cursor.getLong(sizeCol);
                    long dateVal = cursor.getLong(dateCol);
                    String contentUri4 = ContentUris.withAppendedId(uri, mediaId).toString();
                    String s = StringUtils.substringAfterLast('.', str2, "");
                    Locale locale2 = Locale.ROOT;
                    String ext3 = s.toLowerCase(locale2);
                    // date_modified is stored in seconds
                    results.add(new FileInfo(contentUri4, str2, sizeVal, dateVal * 1000L, false, ext3, false));
                }
            } catch (Throwable th) {
                CloseableHelper.closeFinally(cursor, th);
                throw th;
            }
            cursor.close();
        } catch (Exception e) {
            Log.w("FileRepository", "MediaStore category query failed", e);
        }
        return results;
    }
}
