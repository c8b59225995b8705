/*
 * Runs one of two statements against the downloads table for one fixed storage scope, chosen by
 * the opcode given at construction. Opcode 0 selects every row in that scope, newest first, and
 * maps each row into a list of DownloadItem. Any other opcode deletes that scope's rows whose
 * status is COMPLETED and returns Unit. The input must be an SQLiteConnection, and in both paths
 * the prepared statement is closed in a finally block, even when binding or stepping throws.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class DownloadQueryTask implements Function1 {
    public final byte opcode;
    public final AccessLevel storageScope;

    public DownloadQueryTask(DownloadDao downloadDao, AccessLevel accessLevel, byte opcode) {
        this.opcode = opcode;
        this.storageScope = accessLevel;
    }
    
    @Override
    public final Object invoke(Object input) {
        switch(this.opcode) {
            case 0: {
                final SQLiteConnection downloadDatabase2 = (SQLiteConnection)input;
                final AccessLevel storageScope = this.storageScope;
                // Rows come back ordered by createdAt descending, so the returned list has the
                // most recent download first.
                final SQLiteStatement cursor2 = downloadDatabase2.prepare("SELECT * FROM downloads WHERE storageScope = ? ORDER BY createdAt DESC");
                try {
                    final AccessLevel accessLevel = storageScope;
                    // The scope is null-checked before binding. Its name() is the text matched
                    // against the storageScope column, so stored values must use that exact
                    // spelling to be found.
                    accessLevel.getClass();
                    cursor2.bindText(1, accessLevel.name());
                    // Column positions are looked up by name once, before the loop, so each row is
                    // then read by index.
                    final int idIndex = MathUtils.columnIndexOrThrow(cursor2, "id");
                    final int urlIndex = MathUtils.columnIndexOrThrow(cursor2, "url");
                    final int fileNameIndex = MathUtils.columnIndexOrThrow(cursor2, "fileName");
                    final int statusIndex = MathUtils.columnIndexOrThrow(cursor2, "status");
                    final int progressIndex = MathUtils.columnIndexOrThrow(cursor2, "progress");
                    final int totalSizeIndex = MathUtils.columnIndexOrThrow(cursor2, "totalSize");
                    final int downloadedSizeIndex = MathUtils.columnIndexOrThrow(cursor2, "downloadedSize");
                    final int createdAtIndex = MathUtils.columnIndexOrThrow(cursor2, "createdAt");
                    final int completedAtIndex = MathUtils.columnIndexOrThrow(cursor2, "completedAt");
                    final int errorMessageIndex = MathUtils.columnIndexOrThrow(cursor2, "errorMessage");
                    final int userAgentIndex = MathUtils.columnIndexOrThrow(cursor2, "userAgent");
                    final int refererIndex = MathUtils.columnIndexOrThrow(cursor2, "referer");
                    final int mimeTypeIndex = MathUtils.columnIndexOrThrow(cursor2, "mimeType");
                    final int filePathIndex = MathUtils.columnIndexOrThrow(cursor2, "filePath");
                    final int storageScopeIndex = MathUtils.columnIndexOrThrow(cursor2, "storageScope");
                    final ArrayList<DownloadItem> list = new ArrayList<DownloadItem>();
                    while (cursor2.step()) {
                        Long value;
                        // Nullable columns (completedAt, referer, mimeType, filePath,
                        // errorMessage, userAgent) are tested with isNull first, so SQL NULL
                        // becomes a Java null rather than 0 or an empty value.
                        if (cursor2.isNull(completedAtIndex)) {
                            value = null;
                        }
                        else {
                            value = cursor2.getLong(completedAtIndex);
                        }
                        String referer;
                        if (cursor2.isNull(refererIndex)) {
                            referer = null;
                        }
                        else {
                            referer = cursor2.getText(refererIndex);
                        }
                        String mimeType;
                        if (cursor2.isNull(mimeTypeIndex)) {
                            mimeType = null;
                        }
                        else {
                            mimeType = cursor2.getText(mimeTypeIndex);
                        }
                        // Status and storage scope are stored as text and turned back into typed
                        // values through SystemHelper parsers.
                        DownloadStatus status = SystemHelper.parseState(cursor2.getText(statusIndex));
                        String filePath;
                        if (cursor2.isNull(filePathIndex)) {
                            filePath = null;
                        }
                        else {
                            filePath = cursor2.getText(filePathIndex);
                        }
                        AccessLevel accessLevel2 = SystemHelper.parseKind(cursor2.getText(storageScopeIndex));
                        // progress is read as a long and narrowed to int. id, url, fileName,
                        // totalSize, downloadedSize and createdAt are read with no null check.
                        list.add(new DownloadItem(cursor2.getText(idIndex), cursor2.getText(urlIndex), cursor2.getText(fileNameIndex), status, (int)cursor2.getLong(progressIndex), cursor2.getLong(totalSizeIndex), cursor2.getLong(downloadedSizeIndex), cursor2.getLong(createdAtIndex), value, cursor2.isNull(errorMessageIndex) ? null : cursor2.getText(errorMessageIndex), cursor2.isNull(userAgentIndex) ? null : cursor2.getText(userAgentIndex), referer, mimeType, filePath, accessLevel2));
                    }
                    return list;
                }
                finally {
                    // Closing in finally releases the statement whether the loop completes or a
                    // read throws.
                    cursor2.close();
                }
            }
            default: {
                final SQLiteConnection downloadDatabase22 = (SQLiteConnection)input;
                final AccessLevel storageScope2 = this.storageScope;
                // Deletion is limited to one storage scope, so completed downloads in other scopes
                // are kept.
                final SQLiteStatement cursor22 = downloadDatabase22.prepare("DELETE FROM downloads WHERE status = ? AND storageScope = ?");
                try {
                    // Status is matched as the literal text COMPLETED.
                    cursor22.bindText(1, "COMPLETED");
                    final AccessLevel accessLevel3 = storageScope2;
                    accessLevel3.getClass();
                    cursor22.bindText(2, accessLevel3.name());
                    // A single step runs the DELETE; no rows are read back and the affected count
                    // is not returned.
                    cursor22.step();
                }
                finally {
                    cursor22.close();
                }
                // Unit is returned after the statement is closed, because Function1 must yield an
                // object.
                return Unit.INSTANCE;
            }
        }
    }
}
