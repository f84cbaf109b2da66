/*
 * Holds direct references to the six child views of the correct_share_layout layout: app name,
 * header image, logo, result image, result text and user name. inflate builds the view tree and
 * hands it to bind. bind looks up each child by id and fails fast, naming the first one absent.
 * Nothing here observes data; callers set the views themselves.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellavel.homeworkcorrectionisfast.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CorrectShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ShapeableImageView resultImage;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView userName;

  private CorrectShareLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull ImageView headerImg, @NonNull ImageView logo,
      @NonNull ShapeableImageView resultImage, @NonNull TextView resultText,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.appName = appName;
    this.headerImg = headerImg;
    this.logo = logo;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.correct_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving the block by break keeps the id of
    // the first view not found. Example: if result_image is missing, id holds R.id.result_image
    // and the exception names that resource.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.result_image;
      ShapeableImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view with another root type throws
      // ClassCastException.
      return new CorrectShareLayoutBinding((ConstraintLayout) rootView, appName, headerImg, logo,
          resultImage, resultText, userName);
    }
    // Reached only by a break out of the labeled block; the id is turned into its resource name to
    // build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
