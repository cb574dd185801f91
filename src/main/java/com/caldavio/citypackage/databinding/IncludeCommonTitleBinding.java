/*
 * Gives typed access to the common title bar: its back icon and title text under a FrameLayout
 * root. TitleFragment inflates it as a whole page. Other bindings wrap an included header with
 * bind, so a missing icon or title fails with this class's message. BaseFragment.initCommonTitle
 * fills it in.
 */
package com.caldavio.citypackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.citypackage.R;

/**
 * Holds references to the views of R.layout.include_common_title, the common title bar.
 */
public final class IncludeCommonTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private IncludeCommonTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView
      ivCommonBack, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the title bar itself, which bind needs.
    View root = inflater.inflate(R.layout.include_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_common_back;
      ImageView ivCommonBack = rootView.findViewById(id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = rootView.findViewById(id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; an include whose root is another type fails this cast.
      return new IncludeCommonTitleBinding((FrameLayout) rootView, ivCommonBack, tvCommonTitle);
    }
    // Resource name of the first id not found, checking the icon before the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
