/*
 * Typed handle to the main layout. It keeps the tab host view given at construction and holds page
 * and viewModel in protected fields, which a subclass fills through the abstract setters. inflate
 * loads R.layout.activity_main with the default binding component and returns the concrete binding
 * for that layout.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.base.widget.tab.StableFragmentTabHost;
import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.main.MainActivity;
import com.mellavel.homeworkcorrectionisfast.main.MainViewModel;

/**
 * Binding for activity_main: the tab host and the page and viewModel variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final StableFragmentTabHost tabhost;

  @Bindable
  protected MainActivity mPage;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is forwarded untouched; the subclass supplies the tab host it found in the
   * inflated tree.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabhost = tabhost;
  }

  /**
   * Whether storing the page also schedules a rebind is left to the concrete binding.
   */
  public abstract void setPage(@Nullable MainActivity page);

  @Nullable
  public MainActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through to the inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
