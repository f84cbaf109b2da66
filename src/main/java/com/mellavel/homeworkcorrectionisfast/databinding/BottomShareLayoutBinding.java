/*
 * Gives typed access to the bottom share layout: a cancel button, the platform container and the
 * root LinearLayout. The root is exposed twice, as getRoot and as shareDialogRoot. Inflation goes
 * through bind, which checks the two child lookups in order and throws on the first one it cannot
 * find.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellavel.homeworkcorrectionisfast.R;

public final class BottomShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * This field holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout shareDialogRoot;

  @NonNull
  public final LinearLayout sharePlatformLayout;

  private BottomShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull LinearLayout shareDialogRoot, @NonNull LinearLayout sharePlatformLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.shareDialogRoot = shareDialogRoot;
    this.sharePlatformLayout = sharePlatformLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root, not the parent, is returned. The parent is attached
    // afterwards only when attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.bottom_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id naming the view that is missing, which the
    // code after the block reports.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The dialog root is the bound view itself, so no lookup or null check is needed. The cast
      // fails if the root is not a LinearLayout.
      LinearLayout shareDialogRoot = (LinearLayout) rootView;

      id = R.id.share_platform_layout;
      LinearLayout sharePlatformLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformLayout == null) {
        break missingId;
      }

      return new BottomShareLayoutBinding((LinearLayout) rootView, cancelButton, shareDialogRoot,
          sharePlatformLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
