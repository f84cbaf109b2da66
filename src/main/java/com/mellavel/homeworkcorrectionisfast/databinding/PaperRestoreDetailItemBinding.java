/*
 * Holds the page text and image views of a restore detail row, plus four bindable values: a count,
 * an isOrigin flag, a PaperRecord and a position. The values are set through subclass setters, and
 * only isOrigin has a getter.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.data.model.PaperRecord;

/**
 * A page row: count (4), isOrigin (18), itemData (19) and position (30).
 */
public abstract class PaperRestoreDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageText;

  @NonNull
  public final ImageView paperImage;

  @Bindable
  protected Integer mCount;

  @Bindable
  protected Boolean mIsOrigin;

  @Bindable
  protected PaperRecord mItemData;

  @Bindable
  protected Integer mPosition;

  /**
   * The subclass takes the two views from its mapBindings slots and passes them in, and the fields
   * are final once set.
   */
  protected PaperRestoreDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageText, ImageView paperImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageText = pageText;
    this.paperImage = paperImage;
  }

  public abstract void setCount(@Nullable Integer count);

  public abstract void setIsOrigin(@Nullable Boolean isOrigin);

  @Nullable
  public Boolean getIsOrigin() {
    return mIsOrigin;
  }

  public abstract void setItemData(@Nullable PaperRecord itemData);

  public abstract void setPosition(@Nullable Integer position);
}
