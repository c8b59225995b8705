package unnamed;

/*
 * OUT OF THE BUILD (not in compile-list.txt). A static R8 merged into DownloadPaths, moved here whole (the same lines):
 * nothing in the tree calls DownloadPaths.newAdapter, and ListSlice exists nowhere. DownloadPaths keeps
 * resolveDownloadFile (ActionDispatcher's downloaded-file lookup).
 */
public abstract class DownloadPathsInternals {
   public static ByteBufferSection newAdapter(ListSlice slice) {
      return new ByteBufferSection(slice, (byte)5);
   }
}
