package unnamed

/**
 * The bookmarks screen's toolbar spec by name: a title and a navigation style, everything else at
 * ToolbarRenderSpec's defaults (the history screen passes the same fields positionally, mask 118).
 */
fun ToolbarConfig(title: CharSequence, uiStyle: ToolbarNavigationMode): ToolbarRenderSpec =
    ToolbarRenderSpec(title, null, null, uiStyle, null, 118)

/** `toolbar.apply(spec)` on the bookmarks screen: binds the spec (ToolbarHelper.bind). */
fun ToolbarHelper.apply(spec: ToolbarRenderSpec) = bind(spec)
