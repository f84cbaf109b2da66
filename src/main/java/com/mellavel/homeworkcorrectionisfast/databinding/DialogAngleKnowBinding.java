/*
 * Abstract binding for the dialog_angle_know layout, exposing its single TextView tvKnow and no
 * variables. Static factories inflate the layout or bind an existing view, with or without a
 * parent. Each ends in the data binding library, using the default component unless one is passed.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.R;

public abstract class DialogAngleKnowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKnow;

  /**
   * tvKnow arrives already found by the subclass; _localFieldCount counts observed fields.
   */
  public DialogAngleKnowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static DialogAngleKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the root to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAngleKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_angle_know, parent, attachToParent, component);
  }

  @NonNull
  public static DialogAngleKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAngleKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_angle_know, null, false, component);
  }

  public static DialogAngleKnowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAngleKnowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must be the root of dialog_angle_know.
    return (DialogAngleKnowBinding)bind(component, view, R.layout.dialog_angle_know);
  }
}
