/*
 * Holds the radio group of the paper_restore_details layout and the RestoreDetailsFragment page.
 * It inflates that layout through ViewDataBinding.inflateInternal with the default component, and
 * storing the page is left to the subclass setter.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.record.paper.RestoreDetailsFragment;

/**
 * The views of paper_restore_details and its page variable (29).
 */
public abstract class PaperRestoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @Bindable
  protected RestoreDetailsFragment mPage;

  protected PaperRestoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }

  public abstract void setPage(@Nullable RestoreDetailsFragment page);

  @Nullable
  public RestoreDetailsFragment getPage() {
    return mPage;
  }

  @NonNull
  public static PaperRestoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot alone decides whether the new view is also
    // added to root.
    return ViewDataBinding.<PaperRestoreDetailsBinding>inflateInternal(inflater, R.layout.paper_restore_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
