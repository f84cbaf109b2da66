// Stand-in for the framework's share request: what is shared, its file and the targets offered.
package share

import com.mellavel.homeworkcorrectionisfast.share.MediaType

class ShareParams(
    private val mediaType: MediaType,
    private val filePath: String?,
    private val shareItems: List<ShareItem> = ShareItem.values().toList()
) : java.io.Serializable {
    fun shareItems() = shareItems

    fun mediaType() = mediaType

    fun filePath() = filePath
}
