/*
 * Kinds of media a share request can carry; only PDF leads ShareDialogFragment to share.
 */
package com.mellavel.homeworkcorrectionisfast.share

enum class MediaType {
    FILE,
    PDF,
    IMAGE
}
