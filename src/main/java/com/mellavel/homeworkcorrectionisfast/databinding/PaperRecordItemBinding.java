/*
 * Holds the six views of a paper record row as final fields, plus three bindable values: a
 * position, a PaperCategoryRecord and the PaperRecordFragment page. Setting the values is left to
 * subclass setters, and only the page has a getter here. This base declares no inflate or bind
 * factory of its own.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.data.model.PaperCategoryRecord;
import com.mellavel.homeworkcorrectionisfast.record.paper.PaperRecordFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * A paper row: its views and the adapterPosition (1), itemData (19) and page (29) variables.
 */
public abstract class PaperRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton categoryTag;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView nums;

  @NonNull
  public final ImageView paperImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected Integer mAdapterPosition;

  @Bindable
  protected PaperCategoryRecord mItemData;

  @Bindable
  protected PaperRecordFragment mPage;

  /**
   * The subclass passes in the views from its mapBindings slots, and because the constructor is
   * protected only a subclass can create an instance.
   */
  protected PaperRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton categoryTag, ImageView checkMark, TextView nums, ImageView paperImage,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTag = categoryTag;
    this.checkMark = checkMark;
    this.nums = nums;
    this.paperImage = paperImage;
    this.time = time;
    this.title = title;
  }

  public abstract void setAdapterPosition(@Nullable Integer adapterPosition);

  public abstract void setItemData(@Nullable PaperCategoryRecord itemData);

  public abstract void setPage(@Nullable PaperRecordFragment page);

  @Nullable
  public PaperRecordFragment getPage() {
    return mPage;
  }
}
