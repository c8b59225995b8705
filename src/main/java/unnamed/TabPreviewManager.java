package unnamed;

/**
 * The browser's tab-preview manager as CoreManagers holds it (its first field, beside the incognito, search,
 * bookmarks and share managers). CoreManagers only stores it and reads its identity hash and text.
 * Its body stands in no file; nothing in its caller says more.
 */
public final class TabPreviewManager {
}
