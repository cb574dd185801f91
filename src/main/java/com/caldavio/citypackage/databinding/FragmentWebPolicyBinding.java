/*
 * Holds typed references to the views of the fragment_web_policy layout, whose root is a
 * LinearLayout. inflate creates the layout and passes the root to bind, which finds the title
 * container, the included header and the WebView. A finished binding has no null field. A missing
 * view makes bind throw a NullPointerException naming its id.
 */
package com.caldavio.citypackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.citypackage.R;

public final class FragmentWebPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCommonTitleContainer;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final LinearLayout llContainerWeb;

  /**
   * Found by id in bind like the other children, so a layout without it fails at bind time instead
   * of on first use.
   */
  @NonNull
  public final WebView webview;

  private FragmentWebPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCommonTitleContainer,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull LinearLayout llContainerWeb,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.flCommonTitleContainer = flCommonTitleContainer;
    this.includeHeader = includeHeader;
    this.llContainerWeb = llContainerWeb;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the root is added to parent below only when requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_web_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.fl_common_title_container;
      FrameLayout flCommonTitleContainer = rootView.findViewById(id);
      if (flCommonTitleContainer == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before webview is looked up.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      // The root itself, not a lookup. The cast throws ClassCastException for a non-LinearLayout
      // root, and id still holds include_header's id here.
      LinearLayout llContainerWeb = (LinearLayout) rootView;

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The same root object is stored as both rootView and llContainerWeb.
      return new FragmentWebPolicyBinding((LinearLayout) rootView, flCommonTitleContainer,
          binding_includeHeader, llContainerWeb, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
