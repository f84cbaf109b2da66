// Stand-in for the framework's share helper: sends the file with ACTION_SEND to the item's app, or through the chooser.
package share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import android.webkit.MimeTypeMap
import java.io.File

object ShareHelper {
    fun share(context: Context, shareFile: File, shareItem: ShareItem) {
        // No FileProvider here: a file:// uri, allowed by a relaxed VM policy.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val send = Intent(Intent.ACTION_SEND)
            .setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(shareFile.extension) ?: "*/*")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile))
            .setPackage(shareItem.pkg)
        val intent = if (shareItem.pkg != null && send.resolveActivity(context.packageManager) != null) send
        else Intent.createChooser(send.setPackage(null), shareItem.title())
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
