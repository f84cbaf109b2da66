/*
 * Abstract data-binding base for the correct_record_list layout. It holds eleven views, among them
 * a tab layout, a RecyclerView, a page-state container and two ViewStubProxy wrappers for the
 * bottom check and delete areas. It declares two bindable variables, the owning
 * CorrectRecordFragment and a RecordViewModel. Their setters are abstract and left to the concrete
 * subclass, while the getters return whatever was last stored. The static inflate and bind
 * overloads pass R.layout.correct_record_list to ViewDataBinding with either the default or a
 * given binding component.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.record.correct.CorrectRecordFragment;
import com.mellavel.homeworkcorrectionisfast.record.vm.RecordViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class CorrectRecordListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final ImageView banner;

  /**
   * A ViewStubProxy stands in for a stub until that stub is inflated. The inflated view, or its
   * binding, is reached through the proxy rather than kept as a direct field.
   */
  @NonNull
  public final ViewStubProxy bottomCheckStub;

  @NonNull
  public final ViewStubProxy bottomDelStub;

  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView mine;

  @NonNull
  public final ImageButton printError;

  @NonNull
  public final Space recordBottomSpace;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Both bindable variables stay null until set, and the getters then return null.
   */
  @Bindable
  protected CorrectRecordFragment mPage;

  @Bindable
  protected RecordViewModel mViewModel;

  /**
   * Views are assigned in the order the parameters are listed. _localFieldCount goes to
   * ViewDataBinding for tracking observable fields.
   */
  public CorrectRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, ImageView banner, ViewStubProxy bottomCheckStub,
      ViewStubProxy bottomDelStub, TabLayout categoryTabLayout, View divider, ImageView mine,
      ImageButton printError, Space recordBottomSpace, RecyclerView recyclerView,
      FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.banner = banner;
    this.bottomCheckStub = bottomCheckStub;
    this.bottomDelStub = bottomDelStub;
    this.categoryTabLayout = categoryTabLayout;
    this.divider = divider;
    this.mine = mine;
    this.printError = printError;
    this.recordBottomSpace = recordBottomSpace;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  /**
   * The concrete subclass decides whether setting a page or view model triggers a rebind.
   */
  public abstract void setPage(@Nullable CorrectRecordFragment Page);

  @Nullable
  public CorrectRecordFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable RecordViewModel ViewModel);

  @Nullable
  public RecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CorrectRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so any global binding component set there
    // applies to this layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorrectRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorrectRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates correct_record_list and returns the library's binding instance for
    // that layout. With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<CorrectRecordListBinding>inflateInternal(inflater, R.layout.correct_record_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CorrectRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<CorrectRecordListBinding>inflateInternal(inflater, R.layout.correct_record_list, null, false, component);
  }

  public static CorrectRecordListBinding bind(@NonNull View view) {
    // Binds an existing view tree and applies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from correct_record_list, which is the
    // layout id passed here.
    return (CorrectRecordListBinding)bind(component, view, R.layout.correct_record_list);
  }
}
