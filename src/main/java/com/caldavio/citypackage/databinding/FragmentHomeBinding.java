/*
 * Holds typed references to the views of the fragment_home layout, whose root is a LinearLayout.
 * inflate creates the layout and passes it to bind. bind first wraps the included header in its
 * own binding and then finds four image views. If a view is missing, bind throws a
 * NullPointerException naming that view's id.
 */
package com.caldavio.citypackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.citypackage.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header, built in bind from the view with id include_header.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivChongdianqun;

  @NonNull
  public final ImageView ivClockin;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivTop;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull ImageView ivChongdianqun,
      @NonNull ImageView ivClockin, @NonNull ImageView ivMessage, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivChongdianqun = ivChongdianqun;
    this.ivClockin = ivClockin;
    this.ivMessage = ivMessage;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only on request. parent must then be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Built before the image views are looked up, so any check this makes on the included layout
      // runs first.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_chongdianqun;
      ImageView ivChongdianqun = rootView.findViewById(id);
      if (ivChongdianqun == null) {
        break missingId;
      }

      id = R.id.iv_clockin;
      ImageView ivClockin = rootView.findViewById(id);
      if (ivClockin == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException,
      // not the missing-view exception.
      return new FragmentHomeBinding((LinearLayout) rootView, binding_includeHeader, ivChongdianqun,
          ivClockin, ivMessage, ivTop);
    }
    // id holds the last id tried. If iv_top is missing, for instance, the message ends in
    // ":id/iv_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
