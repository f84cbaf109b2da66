/*
 * Typed handle to R.layout.fragment_camera. It holds nine of the layout's views: the capture
 * image, the edit and result rows, the CropImageView, the recognition frame, three TextViews and
 * the viewfinder. It also holds the page and viewModel variables, which a subclass fills through
 * the abstract setters. The three-argument inflate and the deprecated four-argument form honour
 * root and attachToRoot; the one-argument form inflates detached with the default component. bind
 * attaches this type to a view that was inflated elsewhere.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment;
import com.mellavel.homeworkcorrectionisfast.correct.model.CameraViewModel;

/**
 * Exposes the crop view, the scan layout, the edit and result bars of fragment_camera, and its two
 * bindable variables.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView capturePhoto;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final CropImageView picImage;

  @NonNull
  public final FrameLayout recognitionLayout;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewfinder;

  @Bindable
  protected RecognitionCameraFragment mPage;

  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * The views arrive in the order declared here; the subclass pulls each one from its mapped slot
   * before calling, and _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView capturePhoto,
      LinearLayout llEdit,
      LinearLayout llResult,
      CropImageView picImage,
      FrameLayout recognitionLayout,
      TextView tvCommit,
      TextView tvResult,
      TextView tvTitle,
      View viewfinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capturePhoto = capturePhoto;
    this.llEdit = llEdit;
    this.llResult = llResult;
    this.picImage = picImage;
    this.recognitionLayout = recognitionLayout;
    this.tvCommit = tvCommit;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.viewfinder = viewfinder;
  }

  /**
   * Whether storing the page dirties the binding and refreshes its click listeners is decided by
   * the concrete binding.
   */
  public abstract void setPage(@Nullable RecognitionCameraFragment Page);

  @Nullable
  public RecognitionCameraFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CameraViewModel ViewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflation unchanged, with the caller's component.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // root is null and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    // Casts the result, which holds only if the view was inflated from fragment_camera.
    return (FragmentCameraBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_camera);
  }
}
