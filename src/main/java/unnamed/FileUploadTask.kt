/*
 * Records a download item's new location in the DAO under the item's name, storing either a file's
 * absolute path or a URI string; a holder value of any other type fails its cast.
 */
package unnamed

import android.net.Uri
import java.io.File

suspend fun EncoderOptions.uploadFile(request: ValueHolder4, target: ValueHolder4) {
    (this.dao as DownloadDao).updatePath((request.value as DownloadItem).name, (target.value as File).getAbsolutePath())
}

suspend fun EncoderOptions.uploadUri(request: ValueHolder4, target: ValueHolder4) {
    (this.dao as DownloadDao).updatePath((request.value as DownloadItem).name, (target.value as Uri).toString())
}
