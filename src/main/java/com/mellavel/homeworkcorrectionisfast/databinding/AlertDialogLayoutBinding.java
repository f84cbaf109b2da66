/*
 * Gives typed access to the alert dialog layout's root and its six child views: two round buttons,
 * two text views and two spaces. Both inflate overloads build the view tree through bind, which
 * looks up each child by id and fails on the first one it cannot find. The fields are all final
 * and assigned once in the private constructor, so a binding always refers to one fixed view tree.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellavel.homeworkcorrectionisfast.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class AlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton cancelButton;

  @NonNull
  public final QMUIRoundButton confirmButton;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Space middleSpace;

  @NonNull
  public final Space msgSpace;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances only come from bind, which has already checked that every child
   * exists.
   */
  private AlertDialogLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton cancelButton, @NonNull QMUIRoundButton confirmButton,
      @NonNull TextView messageTv, @NonNull Space middleSpace, @NonNull Space msgSpace,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageTv = messageTv;
    this.middleSpace = middleSpace;
    this.msgSpace = msgSpace;
    this.title = title;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout parameters of the root come from the layout file
    // alone and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's own root rather than
    // the parent. Attaching is then done by hand, and with attachToParent true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // path while id still holds the missing view's id. For example, if message_tv is absent, id
    // equals R.id.message_tv and the exception names that resource.
    missingId: {
      id = R.id.cancel_button;
      QMUIRoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      QMUIRoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.middle_space;
      Space middleSpace = ViewBindings.findChildViewById(rootView, id);
      if (middleSpace == null) {
        break missingId;
      }

      id = R.id.msg_space;
      Space msgSpace = ViewBindings.findChildViewById(rootView, id);
      if (msgSpace == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a QMUIConstraintLayout.
      return new AlertDialogLayoutBinding((QMUIConstraintLayout) rootView, cancelButton,
          confirmButton, messageTv, middleSpace, msgSpace, title);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
