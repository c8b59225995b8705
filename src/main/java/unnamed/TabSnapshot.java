/*
 * Immutable value describing one tab at a point in time, with value equality over all five fields
 * and a readable toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class TabSnapshot {

    public final String id;

    public final String url;

    public final String title;

    public final boolean isIncognito;

    public final long lastAccessedAt;

    public TabSnapshot(@org.jetbrains.annotations.NotNull
    java.lang.String id, @org.jetbrains.annotations.NotNull
    java.lang.String url, @org.jetbrains.annotations.NotNull
    java.lang.String title, boolean isIncognito, long lastAccessedAt) {
        super();
        this.id = id;
        this.url = url;
        this.title = title;
        this.isIncognito = isIncognito;
        this.lastAccessedAt = lastAccessedAt;
    }

    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabSnapshot)) {
            return false;
        }
        TabSnapshot snapshot = (TabSnapshot) other;
        // Intrinsics.areEqual compares with equals but treats two nulls as equal, so the string
        // checks do not throw on null.
        if (!Intrinsics.areEqual(id, snapshot.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, snapshot.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, snapshot.title)) {
            return false;
        }
        if (isIncognito != snapshot.isIncognito) {
            return false;
        }
        return lastAccessedAt == snapshot.lastAccessedAt;
    }

    @java.lang.Override
    public int hashCode() {
        // Standard 31-multiplier fold: each field's hash is added to the running total times 31,
        // and lastAccessedAt is added after the final multiplication.
        int result = (((id.hashCode() * 31 + url.hashCode()) * 31 + title.hashCode()) * 31 + Boolean.hashCode(isIncognito)) * 31;
        // Long.hashCode folds the high and low 32 bits together with XOR, so equal timestamps give
        // equal hashes, as equals requires.
        return Long.hashCode(lastAccessedAt) + result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "TabSnapshot(id=" + id + ", url=" + url + ", title=" + title + ", isIncognito=" + isIncognito
                + ", lastAccessedAt=" + lastAccessedAt + ")";
    }
}
