/*
 * Gives typed access to an inflated layout made of a LinearLayout root and one required TextView.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellavel.homeworkcorrectionisfast.R;

public final class LabelComAhsjHomeworkcorrectionisfastModuleFirstActivityPage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView textView;

  private LabelComAhsjHomeworkcorrectionisfastModuleFirstActivityPage2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelComAhsjHomeworkcorrectionisfastModuleFirstActivityPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelComAhsjHomeworkcorrectionisfastModuleFirstActivityPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so root is the layout's own top view for bind;
    // attaching by hand then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jyjnzw_com_mellavel_homeworkcorrectionisfast_module_anqjdfb31_activity_hvvijc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelComAhsjHomeworkcorrectionisfastModuleFirstActivityPage2Binding bind(@NonNull View rootView) {
    int id;
    // If the TextView is absent the break jumps past the constructor to the throw below, with id
    // still naming the failed lookup.
    missingId: {
      id = R.id.tv_text_pihqax;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; another type throws
      // ClassCastException.
      return new LabelComAhsjHomeworkcorrectionisfastModuleFirstActivityPage2Binding((LinearLayout) rootView,
          textView);
    }
    // The failing id is looked up as a resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
