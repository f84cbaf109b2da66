/*
 * Declares the eight views of unit_activity and its UnitActivity page variable, and provides
 * static factories for the binding. inflate builds a new view tree from R.layout.unit_activity,
 * with or without a parent, while bind wraps a view already inflated from that layout. Both paths
 * end in the generated subclass, which fills these final fields from its mapped view array. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.unit.UnitActivity;

/**
 * Exposes the views of unit_activity and the page variable.
 */
public abstract class UnitActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnArea;

  @NonNull
  public final TextView btnLength;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final EditText inputText1;

  @NonNull
  public final EditText inputText2;

  @NonNull
  public final TextView tvTitleFirst;

  @NonNull
  public final TextView tvTitleSecond;

  @Bindable
  protected UnitActivity mPage;

  public UnitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnArea, TextView btnLength, ImageView imgBottom, ImageView imgTop,
      EditText inputText1, EditText inputText2, TextView tvTitleFirst, TextView tvTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArea = btnArea;
    this.btnLength = btnLength;
    this.imgBottom = imgBottom;
    this.imgTop = imgTop;
    this.inputText1 = inputText1;
    this.inputText2 = inputText2;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
  }

  /**
   * In the shown subclass this only stores the page, and the click handlers read it at click time.
   */
  public abstract void setPage(@Nullable UnitActivity Page);

  @Nullable
  public UnitActivity getPage() {
    return mPage;
  }

  @NonNull
  public static UnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnitActivityBinding>inflateInternal(inflater, R.layout.unit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UnitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<UnitActivityBinding>inflateInternal(inflater, R.layout.unit_activity, null, false, component);
  }

  public static UnitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding for the unit_activity layout id, and the cast assumes the view was
    // inflated from that layout.
    return (UnitActivityBinding)bind(component, view, R.layout.unit_activity);
  }
}
