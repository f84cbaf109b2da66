/*
 * Exposes the banner and four text views of fragment_learn_help to callers and has no bindable
 * variables; inflate creates the view tree and returns the binding for that layout.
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
 * Binding for fragment_learn_help that exposes its views and declares no variables.
 */
public abstract class FragmentLearnHelpBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.TextView tvTranslate;

  @NonNull
  public final android.widget.TextView tvUnit;

  @NonNull
  public final android.widget.TextView tvAngle;

  @NonNull
  public final android.widget.TextView tvRuler;

  /**
   * The subclass passes the views in the order banner, translate, unit, angle, ruler, matching
   * their id slots 1 to 5.
   */
  public FragmentLearnHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.TextView tvTranslate,
      android.widget.TextView tvUnit,
      android.widget.TextView tvAngle,
      android.widget.TextView tvRuler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvTranslate = tvTranslate;
    this.tvUnit = tvUnit;
    this.tvAngle = tvAngle;
    this.tvRuler = tvRuler;
  }

  @NonNull
  public static FragmentLearnHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, and attachToRoot decides whether the inflated
    // root is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learn_help, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
