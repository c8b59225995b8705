/*
 * Immutable value holding eight flags, one per kind of browsing data, with field-by-field
 * equality, a hash built from the same eight fields, and a readable string form.
 */
package unnamed;

public final class BrowsingDataSelection {

    /**
     * Every flag is public, final and set only by the constructor, so an instance never changes
     * after construction and can serve as a map key.
     */
    public final boolean history;
    public final boolean cookiesAndSiteData;
    public final boolean cache;
    public final boolean forms;
    public final boolean searchHistory;
    public final boolean downloadHistory;
    public final boolean openTabs;
    public final boolean siteSettings;

    /**
     * Arguments are positional in field order; swapping two booleans still compiles, so callers
     * must match this order exactly.
     */
    public BrowsingDataSelection(boolean history, boolean cookiesAndSiteData, boolean cache, boolean forms, boolean searchHistory, boolean downloadHistory, boolean openTabs, boolean siteSettings) {

        this.history = history;
        this.cookiesAndSiteData = cookiesAndSiteData;
        this.cache = cache;
        this.forms = forms;
        this.searchHistory = searchHistory;
        this.downloadHistory = downloadHistory;
        this.openTabs = openTabs;
        this.siteSettings = siteSettings;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        // instanceof also rejects null, so equals(null) returns false with no separate null check.
        if (!(other instanceof BrowsingDataSelection)) return false;

        BrowsingDataSelection selection = (BrowsingDataSelection) other;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (this.history != selection.history) return false;

        if (this.cookiesAndSiteData != selection.cookiesAndSiteData) return false;

        if (this.cache != selection.cache) return false;

        if (this.forms != selection.forms) return false;

        if (this.searchHistory != selection.searchHistory) return false;

        if (this.downloadHistory != selection.downloadHistory) return false;

        if (this.openTabs != selection.openTabs) return false;

        if (this.siteSettings != selection.siteSettings) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is history's hash times 31 (true gives 1231 * 31 = 38161), which
        // BitHashing.hashBoolean folds with cookiesAndSiteData; each following flag is folded into
        // the running value the same way, so the hash uses exactly the fields equals compares.
        int i = BitHashing.hashBoolean(Boolean.hashCode(this.history) * 31, this.cookiesAndSiteData, 31);
        i = BitHashing.hashBoolean(i, this.cache, 31);
        i = BitHashing.hashBoolean(i, this.forms, 31);
        i = BitHashing.hashBoolean(i, this.searchHistory, 31);
        i = BitHashing.hashBoolean(i, this.downloadHistory, 31);
        i = BitHashing.hashBoolean(i, this.openTabs, 31);
        // siteSettings is added last without the helper, contributing 1231 for true or 1237 for
        // false.
        return Boolean.hashCode(this.siteSettings) + i;
    }

    @Override
    public final String toString() {

        return "BrowsingDataSelection(history=" + this.history + ", cookiesAndSiteData=" + this.cookiesAndSiteData
                + ", cache=" + this.cache + ", forms=" + this.forms + ", searchHistory=" + this.searchHistory
                + ", downloadHistory=" + this.downloadHistory + ", openTabs=" + this.openTabs
                + ", siteSettings=" + this.siteSettings + ")";
    }
}
