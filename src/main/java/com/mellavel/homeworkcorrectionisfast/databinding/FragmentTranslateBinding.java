/*
 * Holds the four id'd views of the fragment_translate layout as final fields, along with the page
 * and viewModel values. It builds the binding either by inflating that layout or by attaching to a
 * view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_translate, and both bind overloads go through the inherited bind with the
 * same layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Storing page and viewModel is left to the subclass setters, and the getters here only read the
 * protected fields.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.translate.TranslateActivity;
import com.mellavel.homeworkcorrectionisfast.translate.TranslateViewModel;

/**
 * Exposes the views of fragment_translate and the page and viewModel variables.
 */
public abstract class FragmentTranslateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvTranslate;

  @Bindable
  protected TranslateActivity mPage;

  @Bindable
  protected TranslateViewModel mViewModel;

  /**
   * The subclass has already found these views and passes them in, so each final field is set once
   * here and is never looked up again.
   */
  public FragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout llContent, TextView tvOrigin, TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llContent = llContent;
    this.tvOrigin = tvOrigin;
    this.tvTranslate = tvTranslate;
  }

  public abstract void setPage(@Nullable TranslateActivity Page);

  @Nullable
  public TranslateActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TranslateViewModel ViewModel);

  @Nullable
  public TranslateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot alone decides whether the inflated view is
    // also added to root.
    return ViewDataBinding.<FragmentTranslateBinding>inflateInternal(inflater, R.layout.fragment_translate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view stays detached and gets no layout params from a container.
    return ViewDataBinding.<FragmentTranslateBinding>inflateInternal(inflater, R.layout.fragment_translate, null, false, component);
  }

  public static FragmentTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which binding to build for the view, and the result
    // is cast to this type.
    return (FragmentTranslateBinding)bind(component, view, R.layout.fragment_translate);
  }
}
