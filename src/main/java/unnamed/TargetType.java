package unnamed;

/** What picking a search history entry opens: a web search, or an app/setting suggestion. */
public enum TargetType {
    WEB_SEARCH,
    APP_SUGGESTION
}
