/*
 * Declares the print bar's select-all text and print button, and holds the CorrectRecordFragment
 * page. The subclass reads that page to decide the bar's visibility and to route its two clicks.
 * The getter returns the page last set, or null before any.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.record.correct.CorrectRecordFragment;

/**
 * The print bar: select all, print, and its page variable (29).
 */
public abstract class RecordPrintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCheck;

  @NonNull
  public final Button printBtn;

  @Bindable
  protected CorrectRecordFragment mPage;

  protected RecordPrintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCheck, Button printBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheck = allCheck;
    this.printBtn = printBtn;
  }

  /**
   * The shown subclass stores the page, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setPage(@Nullable CorrectRecordFragment page);

  @Nullable
  public CorrectRecordFragment getPage() {
    return mPage;
  }
}
