/*
 * Declares the view fields and three bindable variables (count, item data, position) of the
 * correct-record preview item. It also provides static factories that inflate or bind the
 * correct_record_preview_item layout. The setters are abstract; the subclass in this document
 * rebinds only when item data changes and just stores count and position. Each factory without a
 * component argument passes the default component, and all of them end in the same library call.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.data.model.DateRecord;

public abstract class CorrectRecordPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctCountText;

  @NonNull
  public final LinearLayout correctRecordLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout questionContainer;

  /**
   * Read back by getCount and set through the subclass's setCount.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected DateRecord mItemData;

  @Bindable
  protected Integer mPosition;

  /**
   * The views arrive already found, in the order fixed by the subclass's bindings array.
   * _localFieldCount is the number of observed fields, which the subclass passes as zero.
   */
  public CorrectRecordPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView correctCountText, LinearLayout correctRecordLayout, TextView dayText, View divider,
      LinearLayout questionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctCountText = correctCountText;
    this.correctRecordLayout = correctRecordLayout;
    this.dayText = dayText;
    this.divider = divider;
    this.questionContainer = questionContainer;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setItemData(@Nullable DateRecord itemData);

  @Nullable
  public DateRecord getItemData() {
    return mItemData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static CorrectRecordPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectRecordPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.correct_record_preview_item, parent, attachToParent, component);
  }

  @NonNull
  public static CorrectRecordPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectRecordPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.correct_record_preview_item, null, false, component);
  }

  public static CorrectRecordPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectRecordPreviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type, so the view must come from this layout.
    return (CorrectRecordPreviewItemBinding)bind(component, view, R.layout.correct_record_preview_item);
  }
}
