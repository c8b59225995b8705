/*
 * Static lookup tables from Android package names to display names for media apps. APPS_BY_PACKAGE
 * is keyed by exact package names. PACKAGE_PREFIX_APPS holds ordered pairs whose first element is
 * a package name or a leading fragment of one. In both tables several packages share one display
 * name.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

public abstract class MusicAppRegistry {
   public static final Map APPS_BY_PACKAGE;
   public static final List PACKAGE_PREFIX_APPS;

   static {
      // mapOf builds a read-only map that keeps insertion order; a key given in more than one pair
      // keeps the later pair's value, leaving fewer entries than pairs.
      APPS_BY_PACKAGE = MapsKt.mapOf(new Pair[]{new Pair("com.spotify.music", "Spotify"), new Pair("com.spotify.lite", "Spotify Lite"), new Pair("com.google.android.apps.youtube.music", "YouTube Music"), new Pair("com.google.android.youtube", "YouTube"), new Pair("com.google.android.apps.podcasts", "Google Podcasts"), new Pair("com.apple.android.music", "Apple Music"), new Pair("deezer.android.app", "Deezer"), new Pair("com.soundcloud.android", "SoundCloud"), new Pair("com.aspiro.tidal", "Tidal"), new Pair("", "Amazon Music"), new Pair("org.videolan.vlc", ""), new Pair("", "Poweramp"), new Pair("in.krosbits.musicolet", "Musicolet"), new Pair("com.samsung.android.app.music", "Samsung Music"), new Pair("com.sec.android.app.music", "Samsung Music"), new Pair("", "AIMP"), new Pair("com.foobar2000.foobar2000", "foobar2000"), new Pair("com.jetappfactory.jetaudio", "jetAudio"), new Pair("com.pandora.android", "Pandora"), new Pair("com.audible.application", "Audible"), new Pair("com.bambuna.podcastaddict", "Podcast Addict"), new Pair("au.com.shiftyjelly.pocketcasts", "Pocket Casts"), new Pair("com.exampledev.vmusictube", "ViMusic"), new Pair("com.github.sampledev.melotonine", "Retro Music"), new Pair("", "Shuttle Music Player"), new Pair("code.name.monkey.retromusic", "Retro Music"), new Pair("app.revanced.android.youtube", "YouTube ReVanced"), new Pair("app.revanced.android.apps.youtube.music", "YouTube Music ReVanced"), new Pair("org.schabi.newpipe", "NewPipe"), new Pair("com.plexamp.android", "Plexamp"), new Pair("tv.plex.labs.plexamp", "Plexamp"), new Pair("com.mxtech.videoplayer.ad", "MX Player"), new Pair("com.mxtech.videoplayer.pro", ""), new Pair("com.mxtech.videoplayer.tv", "MX Player")});
      // A read-only list in the order written; it includes fragments that end in a dot, and
      // packages that have no entry in the map.
      PACKAGE_PREFIX_APPS = CollectionsKt.listOf(new Pair[]{new Pair("com.google.android.apps.youtube.music", "YouTube Music"), new Pair("com.google.android.youtube", "YouTube"), new Pair("app.revanced.android.apps.youtube.music", "YouTube Music ReVanced"), new Pair("app.revanced.android.youtube", "YouTube ReVanced"), new Pair("com.spotify.", "Spotify"), new Pair("com.mxtech.videoplayer", "MX Player"), new Pair("tv.plex", "Plex"), new Pair("com.netflix.", "Netflix"), new Pair("com.amazon.avod", "Prime Video"), new Pair("com.disney.disneyplus", "Disney+"), new Pair("", "Max"), new Pair("com.aspiro.", "Tidal")});
   }
}
