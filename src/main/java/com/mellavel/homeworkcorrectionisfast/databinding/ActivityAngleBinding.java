/*
 * Gives typed access to the two views of activity_angle, an AngleView and a TextView, and inflates
 * that layout into a binding. The fields are final and are set once, by the subclass's
 * constructor.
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
 * Binding for activity_angle that exposes its views and declares no variables.
 */
public abstract class ActivityAngleBinding extends ViewDataBinding {
  @NonNull
  public final com.mellavel.homeworkcorrectionisfast.utils.AngleView angleView;

  @NonNull
  public final android.widget.TextView tvTips;

  public ActivityAngleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellavel.homeworkcorrectionisfast.utils.AngleView angleView,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleView = angleView;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through ViewDataBinding with the default component, which asks the mapper
    // about R.layout.activity_angle and gets back an ActivityAngleBindingImpl.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_angle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
