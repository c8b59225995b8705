/*
 * Applies one stored string to the argument of invoke, with the byte kind choosing the operation.
 * Most kinds run a parameterised statement on a SQLiteConnection against the work, dependency,
 * download or tag tables. Each of these binds the string as the sole parameter and closes the
 * statement in a finally block. The other kinds test or edit in-memory objects: cache keys, pairs,
 * bookmarks, history entries, spannable text and plain strings. All state lives in the two final
 * fields, so one instance can be invoked repeatedly.
 */
package unnamed;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteConnectionUtil;
import unnamed.StringUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;

import com.torlelio.superapp.app.subscription.SubscriptionOfferActivity;
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class WorkDatabaseAction implements Function1 {
    /**
     * Selects the branch in invoke. Kinds 0 and 7 throw IllegalStateException. Any value without
     * its own case, including negative bytes and anything above 18, falls to the worktag delete.
     */
    public final byte kind;
    public final String value;

    public WorkDatabaseAction(String value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Fixes the kind to 4, the single-row downloads lookup by id; the dao argument is not stored.
     */
    public WorkDatabaseAction(String downloadId, DownloadDao dao) {
        this.kind = (byte) 4;
        this.value = downloadId;
    }

    @Override // unnamed.k53
    public final Object invoke(Object obj) {
        // Any throwable, checked or not, leaves through rethrow unchanged, after the finally
        // blocks have closed the open statement.
        try {
            String combined;
            int matched;
            switch (this.kind) {
                case 0:
                    throw new IllegalStateException("WorkDatabaseAction kind 0 stays out of the build (WorkDatabaseActionInternals.java)");
                case 1:
                    SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
                    matched = 0;
                    // getClass() throws NullPointerException for a null argument before any SQL is
                    // prepared; the same check recurs in most branches.
                    sqlDatabase.getClass();
                    SQLiteStatement cursor = sqlDatabase.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        cursor.bindText(1, this.value);
                        // The query yields one row holding a 0 or 1 flag; a nonzero flag means at
                        // least one dependency row names this id as its prerequisite.
                        if (cursor.step() && ((int) cursor.getLong(0)) != 0) {
                            matched = 1;
                        }
                        return Boolean.valueOf(matched != 0);
                    } finally {
                        cursor.close();
                    }
                case 2:
                    SQLiteConnection sqlDatabase2 = (SQLiteConnection) obj;
                    matched = 0;
                    sqlDatabase2.getClass();
                    // True when none of this spec's prerequisites is in a state other than 2; a
                    // spec with no dependency rows also counts zero and yields true.
                    SQLiteStatement cursor2 = sqlDatabase2.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        cursor2.bindText(1, this.value);
                        if (cursor2.step() && ((int) cursor2.getLong(0)) != 0) {
                            matched = 1;
                        }
                        return Boolean.valueOf(matched != 0);
                    } finally {
                        cursor2.close();
                    }
                case 3:
                    CacheKey key = (CacheKey) obj;
                    key.getClass();
                    // Plain equals on providerKey, so a null providerKey throws here rather than
                    // comparing false.
                    return Boolean.valueOf(key.providerKey.equals(this.value));
                case 4:
                    SQLiteConnection sqlDatabase3 = (SQLiteConnection) obj;
                    sqlDatabase3.getClass();
                    SQLiteStatement cursor3 = sqlDatabase3.prepare("SELECT * FROM downloads WHERE id = ?");
                    try {
                        cursor3.bindText(1, this.value);
                        // Column positions are resolved by name before stepping, so the row is
                        // read correctly whatever the table's column order; a missing column
                        // throws.
                        int indexOf1 = MathUtils.columnIndexOrThrow(cursor3, "id");
                        int indexOf2 = MathUtils.columnIndexOrThrow(cursor3, "url");
                        int indexOf3 = MathUtils.columnIndexOrThrow(cursor3, "fileName");
                        int indexOf4 = MathUtils.columnIndexOrThrow(cursor3, "status");
                        int indexOf5 = MathUtils.columnIndexOrThrow(cursor3, "progress");
                        int indexOf6 = MathUtils.columnIndexOrThrow(cursor3, "totalSize");
                        int indexOf7 = MathUtils.columnIndexOrThrow(cursor3, "downloadedSize");
                        int indexOf8 = MathUtils.columnIndexOrThrow(cursor3, "createdAt");
                        int indexOf9 = MathUtils.columnIndexOrThrow(cursor3, "completedAt");
                        int indexOf10 = MathUtils.columnIndexOrThrow(cursor3, "errorMessage");
                        int indexOf11 = MathUtils.columnIndexOrThrow(cursor3, "userAgent");
                        int indexOf12 = MathUtils.columnIndexOrThrow(cursor3, "referer");
                        int indexOf13 = MathUtils.columnIndexOrThrow(cursor3, "mimeType");
                        int indexOf14 = MathUtils.columnIndexOrThrow(cursor3, "filePath");
                        int indexOf15 = MathUtils.columnIndexOrThrow(cursor3, "storageScope");
                        // At most one row is read; when no row matches the id, the method returns
                        // null.
                        if (cursor3.step()) {
                            String id = cursor3.getText(indexOf1);
                            String url = cursor3.getText(indexOf2);
                            String fileName = cursor3.getText(indexOf3);
                            DownloadStatus parseState = SystemHelper.parseState(cursor3.getText(indexOf4));
                            int progress = (int) cursor3.getLong(indexOf5);
                            long totalSize = cursor3.getLong(indexOf6);
                            long downloadedSize = cursor3.getLong(indexOf7);
                            long createdAt = cursor3.getLong(indexOf8);
                            // Nullable columns are tested with isNull first, so SQL NULL becomes
                            // Java null instead of a zero or a text read.
                            Long completedAt = cursor3.isNull(indexOf9) ? null : Long.valueOf(cursor3.getLong(indexOf9));
                            String errorMessage = cursor3.isNull(indexOf10) ? null : cursor3.getText(indexOf10);
                            String userAgent = cursor3.isNull(indexOf11) ? null : cursor3.getText(indexOf11);
                            String referer = cursor3.isNull(indexOf12) ? null : cursor3.getText(indexOf12);
                            String mimeType = cursor3.isNull(indexOf13) ? null : cursor3.getText(indexOf13);
                            // status and storageScope are read as text and converted through
                            // SystemHelper; neither is null-checked.
                            return new DownloadItem(id, url, fileName, parseState, progress, totalSize, downloadedSize, createdAt, completedAt, errorMessage, userAgent, referer, mimeType, cursor3.isNull(indexOf14) ? null : cursor3.getText(indexOf14), SystemHelper.parseKind(cursor3.getText(indexOf15)));
                        }
                        return null;
                    } finally {
                        cursor3.close();
                    }
                case 5:
                    SQLiteConnection sqlDatabase4 = (SQLiteConnection) obj;
                    sqlDatabase4.getClass();
                    SQLiteStatement cursor4 = sqlDatabase4.prepare("DELETE FROM downloads WHERE id = ?");
                    try {
                        cursor4.bindText(1, this.value);
                        // A single step executes the delete; deleting an absent id still returns
                        // Unit.
                        cursor4.step();
                        return Unit.INSTANCE;
                    } finally {
                        cursor4.close();
                    }
                case 6:
                    kotlin.Pair pair2 = (kotlin.Pair) obj;
                    pair2.getClass();
                    // areEqual compares null-safely, so a pair whose first element is null simply
                    // fails to match a non-null value.
                    return Boolean.valueOf(Intrinsics.areEqual(pair2.getFirst(), this.value));
                case 7:
                    throw new IllegalStateException("WorkDatabaseAction kind 7 stays out of the build (WorkDatabaseActionInternals.java)");
                case 8:
                    Bookmark bookmark = (Bookmark) obj;
                    // Kinds 8 and 9 apply the same TextMatcher test to title and url, taken from a
                    // Bookmark and from a HistoryItem respectively.
                    return Boolean.valueOf(TextMatcher.matches(this.value, bookmark.getTitle(), bookmark.getUrl()));
                case 9:
                    HistoryItem searchEntry = (HistoryItem) obj;
                    return Boolean.valueOf(TextMatcher.matches(this.value, searchEntry.title, searchEntry.url));
                case 10:
                    SpannableStringBuilder spanned = (SpannableStringBuilder) obj;
                    int i2 = NextAppOfferActivity.DEFAULT_INDEX;
                    spanned.getClass();
                    String str2 = this.value;
                    // Finds the first occurrence of value. For value "$5" in "Was $5 now" the
                    // start is 4 and the end is 6, and that range gets the strikethrough.
                    int p0 = StringUtils.indexOf(spanned, str2, 0, false, 6);
                    int length = str2.length() + p0;
                    // With no match the start is -1, so the range check skips the span instead of
                    // passing a negative start to setSpan.
                    if (p0 >= 0 && length <= spanned.length()) {
                        spanned.setSpan(new StrikethroughSpan(), p0, length, 33);
                    }
                    return Unit.INSTANCE;
                case 11:
                    SearchHistoryItem searchHistoryItem = (SearchHistoryItem) obj;
                    searchHistoryItem.getClass();
                    // Keeps search history entries whose text contains value, with the third
                    // argument passed as true.
                    return Boolean.valueOf(StringUtils.contains(searchHistoryItem.getText(), this.value, true));
                case 12:
                    String currentText = (String) obj;
                    currentText.getClass();
                    String str3 = this.value;
                    // Non-blank text gets value as a prefix: value "ab" with text "cd" gives
                    // "abcd". For blank text the longer string is kept, with the text winning
                    // ties: value "ab" with a one-character blank text gives "ab", while a
                    // three-character blank text is returned as is.
                    if (!StringUtils.isBlank(currentText)) {
                        combined = str3.concat(currentText);
                    } else if (currentText.length() >= str3.length()) {
                        combined = currentText;
                    } else {
                        combined = str3;
                    }
                    return combined;
                case 13:
                    SpannableStringBuilder spanned2 = (SpannableStringBuilder) obj;
                    int i3 = SubscriptionOfferActivity.DEFAULT_INDEX;
                    spanned2.getClass();
                    String str4 = this.value;
                    // Same strikethrough logic as kind 10.
                    int p02 = StringUtils.indexOf(spanned2, str4, 0, false, 6);
                    int length2 = str4.length() + p02;
                    if (p02 >= 0 && length2 <= spanned2.length()) {
                        spanned2.setSpan(new StrikethroughSpan(), p02, length2, 33);
                    }
                    return Unit.INSTANCE;
                case 14:
                    SQLiteConnection sqlDatabase5 = (SQLiteConnection) obj;
                    sqlDatabase5.getClass();
                    SQLiteStatement cursor5 = sqlDatabase5.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        cursor5.bindText(1, this.value);
                        ArrayList arrayList = new ArrayList();
                        // Collects every matching name in the order the query returns them; no
                        // rows yields an empty list, not null.
                        while (cursor5.step()) {
                            arrayList.add(cursor5.getText(0));
                        }
                        return arrayList;
                    } finally {
                        cursor5.close();
                    }
                case 15:
                    SQLiteConnection sqlDatabase6 = (SQLiteConnection) obj;
                    sqlDatabase6.getClass();
                    // Moves the spec to state 5, recording stop_reason 1 if it was in state 1 and
                    // -256 otherwise, then returns the count from getTotalChangedRows.
                    SQLiteStatement cursor6 = sqlDatabase6.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                    try {
                        cursor6.bindText(1, this.value);
                        cursor6.step();
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(sqlDatabase6));
                    } finally {
                        cursor6.close();
                    }
                case 16:
                    SQLiteConnection sqlDatabase7 = (SQLiteConnection) obj;
                    sqlDatabase7.getClass();
                    // True only for a spec in state 0 whose schedule_requested_at is not -1; an
                    // unknown id gives false.
                    SQLiteStatement cursor7 = sqlDatabase7.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE id=? AND state=0 AND schedule_requested_at<>-1");
                    try {
                        cursor7.bindText(1, this.value);
                        if (cursor7.step() && ((int) cursor7.getLong(0)) != 0) {
                            return true;
                        }
                        return false;
                    } finally {
                        cursor7.close();
                    }
                case 17:
                    SQLiteConnection sqlDatabase8 = (SQLiteConnection) obj;
                    sqlDatabase8.getClass();
                    // Resets the attempt counter and returns the changed-row count, as kind 15
                    // does.
                    SQLiteStatement cursor8 = sqlDatabase8.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                    try {
                        cursor8.bindText(1, this.value);
                        cursor8.step();
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(sqlDatabase8));
                    } finally {
                        cursor8.close();
                    }
                case 18:
                    SQLiteConnection sqlDatabase9 = (SQLiteConnection) obj;
                    sqlDatabase9.getClass();
                    // Increments inside SQL, so the read and the write happen in one statement;
                    // returns Unit, not a count.
                    SQLiteStatement cursor9 = sqlDatabase9.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                    try {
                        cursor9.bindText(1, this.value);
                        cursor9.step();
                        return Unit.INSTANCE;
                    } finally {
                        cursor9.close();
                    }
                default:
                    SQLiteConnection sqlDatabase10 = (SQLiteConnection) obj;
                    sqlDatabase10.getClass();
                    // Removes every tag row of the spec; reached by kind 19 and by any other
                    // unlisted kind.
                    SQLiteStatement cursor10 = sqlDatabase10.prepare("DELETE FROM worktag WHERE work_spec_id=?");
                    try {
                        cursor10.bindText(1, this.value);
                        cursor10.step();
                        return Unit.INSTANCE;
                    } finally {
                        cursor10.close();
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
