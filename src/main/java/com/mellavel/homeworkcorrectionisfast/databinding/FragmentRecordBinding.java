/*
 * Holds the title, cancel and clear texts and the segment group of fragment_record, along with a
 * nullable manage-mode flag. Subclasses implement the setter and use the flag to switch which
 * views show. inflate builds the binding from the layout with the default component.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.R;

/**
 * The views of fragment_record and its isManageMode variable (17).
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelDelete;

  @NonNull
  public final TextView clearRecordBtn;

  @NonNull
  public final RadioGroup recordSegment;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected Boolean mIsManageMode;

  /**
   * The constructor is protected, so only subclasses build this binding, passing views that
   * mapBindings has already located.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelDelete, TextView clearRecordBtn, RadioGroup recordSegment, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDelete = cancelDelete;
    this.clearRecordBtn = clearRecordBtn;
    this.recordSegment = recordSegment;
    this.titleView = titleView;
  }

  /**
   * Null is allowed, and the subclass treats it as false.
   */
  public abstract void setIsManageMode(@Nullable Boolean isManageMode);

  @Nullable
  public Boolean getIsManageMode() {
    // Returns the stored Boolean as set, including null.
    return mIsManageMode;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
