/*
 * Typed handle to the login layout. The check box and login button are fixed at construction,
 * while page and viewModel sit in protected fields that a subclass fills through the abstract
 * setters and the getters read back. inflate loads R.layout.activity_login with the default
 * binding component and returns the concrete binding for that layout; that subclass's constructor
 * supplies the views.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.common.module.base.AhzyViewModel;
import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.login.LoginActivity;

/**
 * Binding for activity_login: the login button, the agreement check and the page and viewModel
 * variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final Button btnLogin;

  @Bindable
  protected LoginActivity mPage;

  @Bindable
  protected AhzyViewModel mViewModel;

  /**
   * Subclasses pass in the views they pulled from the inflated tree; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCheck, Button btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheck = agreementCheck;
    this.btnLogin = btnLogin;
  }

  /**
   * The concrete binding decides whether storing the page also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setPage(@Nullable LoginActivity page);

  @Nullable
  public LoginActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AhzyViewModel viewModel);

  @Nullable
  public AhzyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handed through to the inflation unchanged, so the caller chooses
    // whether the new tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
