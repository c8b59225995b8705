package unnamed

/**
 * Labels of common media apps by package (lower case), so the effects screen can name the app
 * that owns the audio session without asking the package manager.
 */
object KnownAppLabels {
    @JvmField
    val exact: Map<String, String> = mapOf(
        "com.spotify.music" to "Spotify",
        "com.google.android.youtube" to "YouTube",
        "com.google.android.apps.youtube.music" to "YouTube Music",
        "com.amazon.mp3" to "Amazon Music",
        "deezer.android.app" to "Deezer",
        "com.soundcloud.android" to "SoundCloud",
        "com.aspiro.tidal" to "TIDAL",
        "com.apple.android.music" to "Apple Music",
        "com.netflix.mediaclient" to "Netflix",
        "org.videolan.vlc" to "VLC",
    )

    /** Package prefixes of app families, tried in order after the exact names. */
    @JvmField
    val prefixes: List<Pair<String, String>> = listOf(
        "com.google.android.apps.youtube" to "YouTube",
        "com.spotify." to "Spotify",
        "com.amazon.avod" to "Prime Video",
    )
}
