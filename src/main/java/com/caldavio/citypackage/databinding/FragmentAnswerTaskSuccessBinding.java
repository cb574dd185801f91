/*
 * Gives typed access to the views of fragment_answer_task_success, including its common title bar
 * as a nested binding. inflate inflates the layout unattached, adds it to parent when asked, and
 * then bind looks up the seven views in declaration order. The header view is wrapped by
 * IncludeCommonTitleBinding.bind, so its back icon and title are reached as
 * includeHeader.ivCommonBack and includeHeader.tvCommonTitle.
 */
package com.caldavio.citypackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caldavio.citypackage.R;

/**
 * Holds references to the views of R.layout.fragment_answer_task_success, the quiz result page.
 */
public final class FragmentAnswerTaskSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final FrameLayout flGetTizhili;

  /**
   * A binding rather than a view; its root is the included header view.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvJifenFormat;

  @NonNull
  public final TextView tvRightAnswerDesc;

  /**
   * Private, so instances come only from bind, once every view was found.
   */
  private FragmentAnswerTaskSuccessBinding(@NonNull LinearLayout rootView, @NonNull CardView cv1,
      @NonNull CardView cv2, @NonNull FrameLayout flGetTizhili, @NonNull IncludeCommonTitleBinding
      includeHeader, @NonNull TextView tvContinue, @NonNull TextView tvJifenFormat, @NonNull
      TextView tvRightAnswerDesc) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.flGetTizhili = flGetTizhili;
    this.includeHeader = includeHeader;
    this.tvContinue = tvContinue;
    this.tvJifenFormat = tvJifenFormat;
    this.tvRightAnswerDesc = tvRightAnswerDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerTaskSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build the root's layout params, so its layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerTaskSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false followed by addView keeps root as the layout's root; inflate with true would
    // return parent instead, and bind would search from there.
    View root = inflater.inflate(R.layout.fragment_answer_task_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerTaskSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cv1;
      CardView cv1 = rootView.findViewById(id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = rootView.findViewById(id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.fl_get_tizhili;
      FrameLayout flGetTizhili = rootView.findViewById(id);
      if (flGetTizhili == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Only the include's root is looked up here; its children are checked by the nested bind.
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The nested bind throws its own exception naming the missing header child, and it runs
      // before tv_continue is looked up.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_jifen_format;
      TextView tvJifenFormat = rootView.findViewById(id);
      if (tvJifenFormat == null) {
        break missingId;
      }

      id = R.id.tv_right_answer_desc;
      TextView tvRightAnswerDesc = rootView.findViewById(id);
      if (tvRightAnswerDesc == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new FragmentAnswerTaskSuccessBinding((LinearLayout) rootView, cv1, cv2, flGetTizhili,
          binding_includeHeader, tvContinue, tvJifenFormat, tvRightAnswerDesc);
    }
    // Names the first missing id in lookup order; for example, a layout missing both cv2 and
    // tv_continue reports cv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
