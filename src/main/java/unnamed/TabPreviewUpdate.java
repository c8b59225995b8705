/*
 * Value record naming a tab, the path of its screenshot and whether it is incognito. Equality,
 * hashing and toString all cover these three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class TabPreviewUpdate {
    public final boolean isIncognito;
    public final String screenshotPath;
    public final String tabId;

    public TabPreviewUpdate(String tabId, String screenshotPath, boolean isIncognito) {
        // Both strings must be non-null: getClass() throws NullPointerException otherwise, and
        // hashCode relies on this because it dereferences both without checks.
        tabId.getClass();
        screenshotPath.getClass();
        this.tabId = tabId;
        this.isIncognito = isIncognito;
        this.screenshotPath = screenshotPath;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabPreviewUpdate)) {
            return false;
        }
        TabPreviewUpdate update = (TabPreviewUpdate) other;
        if (!Intrinsics.areEqual(this.tabId, update.tabId)) {
            return false;
        }
        // The boolean is compared between the two string fields, matching the order used in
        // hashCode.
        if (this.isIncognito != update.isIncognito) {
            return false;
        }
        return Intrinsics.areEqual(this.screenshotPath, update.screenshotPath);
    }

    public final int hashCode() {
        // The tab id's hash is multiplied by 31 and passed with the flag and another 31 to
        // BitHashing.addBooleanHash; the screenshot path's hash is added to its result.
        int isIncognito = BitHashing.addBooleanHash(this.tabId.hashCode() * 31, this.isIncognito, 31);
        return this.screenshotPath.hashCode() + isIncognito;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TabPreviewUpdate(tabId=");
        sb.append(this.tabId);
        sb.append(", isIncognito=");
        sb.append(this.isIncognito);
        sb.append(", screenshotPath=");
        // The path and the closing parenthesis are appended by StringFormatter, producing
        // TabPreviewUpdate(tabId=..., isIncognito=..., screenshotPath=...).
        return StringFormatter.appendAndClose(sb, this.screenshotPath, ")");
    }
}
