/*
 * Declares the delete bar's select-all text, its delete button and a nullable isDeleteMode flag.
 * The subclass decides how setting the flag redraws the bar. The getter only reads back the stored
 * value, which is null until something sets it.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The delete bar: select all, delete, and its isDeleteMode variable (14).
 */
public abstract class RecordDeleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCheck;

  @NonNull
  public final Button deleteBtn;

  @Bindable
  protected Boolean mIsDeleteMode;

  protected RecordDeleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCheck, Button deleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheck = allCheck;
    this.deleteBtn = deleteBtn;
  }

  /**
   * The shown subclass stores the value, sets dirty bit 0x1 and requests a rebind, and a null
   * value is unboxed as false.
   */
  public abstract void setIsDeleteMode(@Nullable Boolean isDeleteMode);

  @Nullable
  public Boolean getIsDeleteMode() {
    return mIsDeleteMode;
  }
}
