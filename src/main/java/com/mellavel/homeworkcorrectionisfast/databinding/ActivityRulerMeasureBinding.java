/*
 * Typed handle to the ruler measure layout that keeps the RulerView found in the inflated tree and
 * declares no variables. inflate loads R.layout.activity_ruler_measure with the default binding
 * component and passes root and attachToRoot through.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.R;

/**
 * Binding for activity_ruler_measure that exposes its views and declares no variables.
 */
public abstract class ActivityRulerMeasureBinding extends ViewDataBinding {
  @NonNull
  public final com.mellavel.homeworkcorrectionisfast.widget.RulerView rulerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass supplies the RulerView from
   * its mapped slot.
   */
  public ActivityRulerMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellavel.homeworkcorrectionisfast.widget.RulerView rulerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rulerView = rulerView;
  }

  @NonNull
  public static ActivityRulerMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot reach the inflation unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ruler_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
