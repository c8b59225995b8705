package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Arrays;

/*
 * OUT OF THE BUILD (not in compile-list.txt). LambdaDispatcher's kinds 9-17, 24, 25, 27, 28 and its `default`, moved
 * here unchanged: nothing in the tree (compiled or not) constructs them (the `LambdaDispatcher(` calls make kinds 0-8,
 * 18-23 and 26). Kinds 10-12 are the downloads table's queries (DownloadDao runs its own, not these); kind 25 builds a
 * ViewFactory.Builder and kind 27 reads a Dimensions: neither exists in the tree.
 */
public final class LambdaDispatcherKinds implements Function1 {
    public final byte mode;

    public LambdaDispatcherKinds(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String text;
            switch (this.mode) {
                case 27:
                    Dimensions dimensions = (Dimensions) obj;
                    dimensions.getClass();
                    int width = dimensions.width;
                    int clampedWidth;
                    if (width >= 0) {
                        clampedWidth = width;
                    } else {
                        clampedWidth = 0;
                    }
                    int height = dimensions.height;
                    int clampedHeight;
                    if (height < 0) {
                        clampedHeight = 0;
                    } else {
                        clampedHeight = height;
                    }
                    return clampedWidth + "" + clampedHeight;
                case 28:
                    return Boolean.valueOf(((Long) obj).longValue() >= 0);
                case 17:
                    return Boolean.FALSE;
                case 16:
                    Throwable th = (Throwable) obj;
                    th.getClass();
                    return th.getCause();
                case 24:
                    kotlin.Pair pair2 = (kotlin.Pair) obj;
                    pair2.getClass();
                    return (String) pair2.getFirst();
                case 10:
                    SQLiteConnection downloadDatabase2 = (SQLiteConnection) obj;
                    downloadDatabase2.getClass();
                    SQLiteStatement query = downloadDatabase2.prepare("SELECT * FROM downloads ORDER BY createdAt DESC");
                    try {
                        int idIndex = MathUtils.getColumnIndex(query, "");
                        int urlIndex = MathUtils.getColumnIndex(query, "url");
                        int fileNameIndex = MathUtils.getColumnIndex(query, "fileName");
                        int statusIndex = MathUtils.getColumnIndex(query, "status");
                        int progressIndex = MathUtils.getColumnIndex(query, "progress");
                        int totalSizeIndex = MathUtils.getColumnIndex(query, "totalSize");
                        int downloadedSizeIndex = MathUtils.getColumnIndex(query, "downloadedSize");
                        int createdAtIndex = MathUtils.getColumnIndex(query, "createdAt");
                        int completedAtIndex = MathUtils.getColumnIndex(query, "completedAt");
                        int errorMessageIndex = MathUtils.getColumnIndex(query, "errorMessage");
                        int userAgentIndex = MathUtils.getColumnIndex(query, "userAgent");
                        int refererIndex = MathUtils.getColumnIndex(query, "referer");
                        int mimeTypeIndex = MathUtils.getColumnIndex(query, "mimeType");
                        int filePathIndex = MathUtils.getColumnIndex(query, "filePath");
                        int storageScopeIndex = MathUtils.getColumnIndex(query, "storageScope");
                        ArrayList<DownloadItem> arrayList = new ArrayList<>();
                        while (query.step()) {
                            String id = query.getText(idIndex);
                            String url = query.getText(urlIndex);
                            String fileName = query.getText(fileNameIndex);
                            DownloadStatus status = SystemHelper.parseState(query.getText(statusIndex));
                            int progress = (int) query.getLong(progressIndex);
                            long totalSize = query.getLong(totalSizeIndex);
                            long downloadedSize = query.getLong(downloadedSizeIndex);
                            long createdAt = query.getLong(createdAtIndex);
                            Long completedAt = query.isNull(completedAtIndex) ? null : Long.valueOf(query.getLong(completedAtIndex));
                            String errorMessage = query.isNull(errorMessageIndex) ? null : query.getText(errorMessageIndex);
                            String userAgent = query.isNull(userAgentIndex) ? null : query.getText(userAgentIndex);
                            String referer = query.isNull(refererIndex) ? null : query.getText(refererIndex);
                            String mimeType = query.isNull(mimeTypeIndex) ? null : query.getText(mimeTypeIndex);
                            String filePath = query.isNull(filePathIndex) ? null : query.getText(filePathIndex);
                            AccessLevel storageScope = SystemHelper.parseKind(query.getText(storageScopeIndex));
                            arrayList.add(new DownloadItem(id, url, fileName, status, progress, totalSize, downloadedSize, createdAt, completedAt, errorMessage, userAgent, referer, mimeType, filePath, storageScope));
                        }
                        return arrayList;
                    } finally {
                        query.close();
                    }
                case 11:
                    SQLiteConnection downloadDatabase22 = (SQLiteConnection) obj;
                    downloadDatabase22.getClass();
                    SQLiteStatement query2 = downloadDatabase22.prepare("SELECT * FROM downloads ORDER BY createdAt DESC");
                    try {
                        int idIndex = MathUtils.getColumnIndex(query2, "");
                        int urlIndex = MathUtils.getColumnIndex(query2, "url");
                        int fileNameIndex = MathUtils.getColumnIndex(query2, "fileName");
                        int statusIndex = MathUtils.getColumnIndex(query2, "status");
                        int progressIndex = MathUtils.getColumnIndex(query2, "progress");
                        int totalSizeIndex = MathUtils.getColumnIndex(query2, "totalSize");
                        int downloadedSizeIndex = MathUtils.getColumnIndex(query2, "downloadedSize");
                        int createdAtIndex = MathUtils.getColumnIndex(query2, "createdAt");
                        int completedAtIndex = MathUtils.getColumnIndex(query2, "completedAt");
                        int errorMessageIndex = MathUtils.getColumnIndex(query2, "errorMessage");
                        int userAgentIndex = MathUtils.getColumnIndex(query2, "userAgent");
                        int refererIndex = MathUtils.getColumnIndex(query2, "referer");
                        int mimeTypeIndex = MathUtils.getColumnIndex(query2, "mimeType");
                        int filePathIndex = MathUtils.getColumnIndex(query2, "filePath");
                        int storageScopeIndex = MathUtils.getColumnIndex(query2, "storageScope");
                        ArrayList<DownloadItem> arrayList2 = new ArrayList<>();
                        while (query2.step()) {
                            String id = query2.getText(idIndex);
                            String url = query2.getText(urlIndex);
                            String fileName = query2.getText(fileNameIndex);
                            DownloadStatus status = SystemHelper.parseState(query2.getText(statusIndex));
                            int progress = (int) query2.getLong(progressIndex);
                            long totalSize = query2.getLong(totalSizeIndex);
                            long downloadedSize = query2.getLong(downloadedSizeIndex);
                            long createdAt = query2.getLong(createdAtIndex);
                            Long completedAt = query2.isNull(completedAtIndex) ? null : Long.valueOf(query2.getLong(completedAtIndex));
                            String errorMessage = query2.isNull(errorMessageIndex) ? null : query2.getText(errorMessageIndex);
                            String userAgent = query2.isNull(userAgentIndex) ? null : query2.getText(userAgentIndex);
                            String referer = query2.isNull(refererIndex) ? null : query2.getText(refererIndex);
                            String mimeType = query2.isNull(mimeTypeIndex) ? null : query2.getText(mimeTypeIndex);
                            String filePath = query2.isNull(filePathIndex) ? null : query2.getText(filePathIndex);
                            AccessLevel storageScope = SystemHelper.parseKind(query2.getText(storageScopeIndex));
                            arrayList2.add(new DownloadItem(id, url, fileName, status, progress, totalSize, downloadedSize, createdAt, completedAt, errorMessage, userAgent, referer, mimeType, filePath, storageScope));
                        }
                        return arrayList2;
                    } finally {
                        query2.close();
                    }
                case 12:
                    SQLiteConnection downloadDatabase23 = (SQLiteConnection) obj;
                    downloadDatabase23.getClass();
                    SQLiteStatement query3 = downloadDatabase23.prepare("DELETE FROM downloads");
                    try {
                        query3.step();
                        return Unit.INSTANCE;
                    } finally {
                        query3.close();
                    }
                case 13:
                    Throwable th2 = (Throwable) obj;
                    th2.getClass();
                    return th2.getCause();
                case 14:
                    DownloadItem downloadItem = (DownloadItem) obj;
                    return downloadItem.id + " " + downloadItem.fileName + " " + downloadItem.status;
                case 15:
                    Byte byteValue = (Byte) obj;
                    return String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(byteValue.byteValue() & 255)}, 1));
                case 25:
                    ((CreationExtras) obj).getClass();
                    return new ViewFactory.Builder();
                case 9:
                    obj.getClass();
                    return new Object();
                default:
                    ((PipelineEvent) obj).getClass();
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
