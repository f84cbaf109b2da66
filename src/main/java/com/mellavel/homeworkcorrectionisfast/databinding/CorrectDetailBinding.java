/*
 * Abstract data-binding base for the correct_detail layout. It exposes seven views and four
 * bindable variables: an isLast flag, an index text, the record shown and the owning fragment. The
 * setters are abstract, so storing a value and any rebinding it triggers happen in the concrete
 * subclass, while the getters here only return the last stored value. The static inflate and bind
 * overloads hand the layout id to ViewDataBinding, which supplies the concrete instance.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.data.model.CorrectRecord;
import com.mellavel.homeworkcorrectionisfast.record.correct.CorrectDetailFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class CorrectDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctResult;

  @NonNull
  public final ImageButton lastBtn;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final TextView recognitionResult;

  @NonNull
  public final View tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final QMUIRoundButton word;

  /**
   * The bindable fields are null until their setters are called, and the getters return them as
   * they stand.
   */
  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected String mIndexText;

  @Bindable
  protected CorrectRecord mData;

  @Bindable
  protected CorrectDetailFragment mPage;

  /**
   * _localFieldCount is passed to ViewDataBinding and tells it how many observable fields the
   * binding tracks.
   */
  public CorrectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView correctResult, ImageButton lastBtn, ImageButton nextBtn,
      TextView recognitionResult, View tag, TextView title, QMUIRoundButton word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctResult = correctResult;
    this.lastBtn = lastBtn;
    this.nextBtn = nextBtn;
    this.recognitionResult = recognitionResult;
    this.tag = tag;
    this.title = title;
    this.word = word;
  }

  /**
   * Subclasses decide whether a new value marks the binding dirty and schedules a rebind.
   */
  public abstract void setIsLast(@Nullable Boolean IsLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setIndexText(@Nullable String IndexText);

  @Nullable
  public String getIndexText() {
    return mIndexText;
  }

  public abstract void setData(@Nullable CorrectRecord Data);

  @Nullable
  public CorrectRecord getData() {
    return mData;
  }

  public abstract void setPage(@Nullable CorrectDetailFragment Page);

  @Nullable
  public CorrectDetailFragment getPage() {
    return mPage;
  }

  /**
   * The single-argument forms fall back to the default binding component set in DataBindingUtil.
   */
  @NonNull
  public static CorrectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorrectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorrectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.correct_detail and returns the binding instance the
    // library maps to that layout, cast to this type.
    return ViewDataBinding.<CorrectDetailBinding>inflateInternal(inflater, R.layout.correct_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CorrectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attach false, so the returned binding's root is not attached to any
    // parent.
    return ViewDataBinding.<CorrectDetailBinding>inflateInternal(inflater, R.layout.correct_detail, null, false, component);
  }

  public static CorrectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing correct_detail as the layout id makes the library build this layout's binding over
    // the existing view tree.
    return (CorrectDetailBinding)bind(component, view, R.layout.correct_detail);
  }
}
