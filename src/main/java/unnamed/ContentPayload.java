/*
 * Describes content as a platform ContentInfo, together with its flags, source flags and clip
 * data.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload {
   ContentInfo toContentInfo();

   int getFlags();

   int getSourceFlags();

   ClipData getClipData();
}
