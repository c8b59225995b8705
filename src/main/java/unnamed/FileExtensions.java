/*
 * Groups lowercase file extensions, without dots, into static sets by kind of content: scripts,
 * images, stylesheets, fonts and media.
 */
package unnamed;

import java.util.Set;

public abstract class FileExtensions {
   public static final Set<String> scriptExtensions = SetFactory.setOf(new String[]{"js", "mjs"});
   public static final Set<String> imageExtensions = SetFactory.setOf(new String[]{"png", "jpg", "jpeg", "gif", "webp", "svg", "bmp", "ico", "avif"});
   /**
    * Stylesheets have one extension, so a single-element set is used.
    */
   public static final Set<String> styleExtensions = ViewBindings.singleton("css");
   public static final Set<String> fontExtensions = SetFactory.setOf(new String[]{"woff", "woff2", "ttf", "otf", "eot"});
   public static final Set<String> mediaExtensions = SetFactory.setOf(new String[]{"mp4", "webm", "mp3", "m4a", "ogg", "wav", "mov", "m3u8"});
}
