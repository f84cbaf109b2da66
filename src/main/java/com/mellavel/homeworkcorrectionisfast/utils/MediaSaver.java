/*
 * Saves a local file as a new image in MediaStore. saveImage copies the caller's ContentValues and
 * marks them pending. It inserts a row, streams the file into the returned Uri through
 * copyFileToUri and copyFileToStream, and then clears the pending flag. If the copy fails, the
 * inserted row is deleted and null is returned. Both pending-flag helpers act only on Android 10
 * and higher, so older devices insert without the flag.
 */
package com.mellavel.homeworkcorrectionisfast.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * MediaStore Save Image
 */

@SuppressWarnings("ALL")
public class MediaSaver {
  public static final int IS_PENDING_TRUE = 1;
  public static final int IS_PENDING_FALSE = 0;
  /**
   * Chunk size for copying. A 2500-byte file is written as 1024, 1024 and 452 bytes.
   */
  public static final int BUFFER_SIZE = 1024;

  /**
   * 拷贝文件到OutputStream
   *
   * @param file         输入文件
   * @param outputStream 输出流
   */
  public final void copyFileToStream(@NonNull File file,
                                @NonNull OutputStream outputStream) throws IOException {
    // Only the input stream is closed here; the output stream belongs to the caller, which is
    // copyFileToUri when called from there.
    try (InputStream inputStream = new FileInputStream(file)) {
      int readCount;
      byte[] buffer = new byte[BUFFER_SIZE];

      while ((readCount = inputStream.read(buffer)) > 0) {
        outputStream.write(buffer, 0, readCount);
      }
    }
  }

  /**
   * 拷贝文件到Uri
   *
   * @param resolver   resolver
   * @param inputFile  输入文件
   * @param outputFile 输出Uri
   * @return true-成功，false-失败
   */
  public final boolean copyFileToUri(ContentResolver resolver, @NonNull File inputFile,
                                @NonNull Uri outputFile) throws IOException {
    try (OutputStream out = resolver.openOutputStream(outputFile)) {
      // A null stream from the resolver is reported as false rather than thrown, so saveImage can
      // delete the row.
      if (out == null) {
        return false;
      }
      //拷贝文件
      copyFileToStream(inputFile, out);
      return true;
    }
  }

  /**
   * 存储一张location中的图片.
   *
   * @param resolver   resolver
   * @param imageInfo  image info
   * @param sourceFile source file (temp file)
   * @return 保存后的Uri；失败返回null
   */
  @Nullable
  public Uri saveImage(@NonNull ContentResolver resolver, @Nullable ContentValues imageInfo,
                       @NonNull File sourceFile) {
    Uri uri;

    if (imageInfo != null) {
      //拷贝
      imageInfo = new ContentValues(imageInfo);
    } else {
      imageInfo = new ContentValues();
    }

    //标注为IS_PENDING
    setPendingFlag(imageInfo, IS_PENDING_TRUE);

    // If the insert returns null, no copy is attempted and the null falls through to the return
    // below.
    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageInfo);
    if (uri != null) {
      try {
        if (!copyFileToUri(resolver, sourceFile, uri)) {
          // Deleting the inserted row keeps an empty, still-pending entry out of the collection.
          resolver.delete(uri, null, null);
          return null;
        }
        //取消IS_PENDING标志
        clearPendingFlag(resolver, uri);
      } catch (IOException e) {
        // An IOException during the copy is logged, and the row is removed just as in the false
        // case.
        log.Logger.error(e, "Save image fail");
        resolver.delete(uri, null, null);
        return null;
      }
    }
    return uri;
  }

  /**
   * 标注IS_PENDING标志
   *
   * @param imageInfo 准备保存的image信息
   */
  public final void setPendingFlag(@NonNull ContentValues imageInfo, int flag) {
    //Android 10 or higher
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // IS_PENDING exists only from Android 10. While it is 1, the item is hidden from other apps.
      imageInfo.put(MediaStore.Images.Media.IS_PENDING, flag);
    }
  }

  /**
   * 取消IS_PENDING标志（写完文件以后）.
   *
   * @param imageUri Image uri
   */
  public final void clearPendingFlag(@NonNull ContentResolver resolver, @NonNull Uri imageUri) {
    //Android 10 or higher
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ContentValues contentValues = new ContentValues();
      setPendingFlag(contentValues, MediaSaver.IS_PENDING_FALSE);
      // Updating the row with IS_PENDING = 0 makes the finished image visible.
      resolver.update(imageUri, contentValues, null, null);
    }
  }
}
