/*
 * Lists four download stages in order: none, check, download and complete.
 */
package unnamed;

public enum DownloadState {
   NONE,
   CHECK,
   DOWNLOAD,
   COMPLETE;

   private DownloadState() {
   }
}
