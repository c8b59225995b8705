package unnamed

// DataStore preferences under the names FetchTask 18/28 use: the editable snapshot inside edit {},
// and a key made from its name.
typealias MutablePrefs = androidx.datastore.preferences.core.MutablePreferences
typealias PrefKey = androidx.datastore.preferences.core.Preferences.Key<Any?>
