/*
 * Holds the tab layout, the bottom space and a ViewStubProxy for bottomDelStub from the
 * paper_record_list layout, plus the PaperRecordFragment page value. The single inflate method
 * passes R.layout.paper_record_list and the default component to ViewDataBinding.inflateInternal.
 * Storing the page is left to the subclass.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.record.paper.PaperRecordFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of paper_record_list and its page variable (29).
 */
public abstract class PaperRecordListBinding extends ViewDataBinding {
  /**
   * The field is a proxy rather than the stub itself, so the inflated view and its binding can
   * still be reached after the stub inflates and replaces itself.
   */
  @NonNull
  public final ViewStubProxy bottomDelStub;

  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final Space recordBottomSpace;

  @Bindable
  protected PaperRecordFragment mPage;

  protected PaperRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy bottomDelStub, TabLayout categoryTabLayout, Space recordBottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDelStub = bottomDelStub;
    this.categoryTabLayout = categoryTabLayout;
    this.recordBottomSpace = recordBottomSpace;
  }

  public abstract void setPage(@Nullable PaperRecordFragment page);

  @Nullable
  public PaperRecordFragment getPage() {
    return mPage;
  }

  @NonNull
  public static PaperRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PaperRecordListBinding>inflateInternal(inflater, R.layout.paper_record_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
