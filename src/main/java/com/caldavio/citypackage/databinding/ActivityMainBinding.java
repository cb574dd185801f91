/*
 * Gives typed access to the pager and bottom bar of activity_main. inflate creates the layout
 * without attaching it, adds it to parent when asked, and hands the root to bind. bind finds each
 * view by id and builds the binding, or throws naming the first missing view.
 */
package com.caldavio.citypackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.caldavio.citypackage.R;

/**
 * Holds references to the views of R.layout.activity_main: the tab pages and the bottom bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 vp2Main;

  @NonNull
  public final BottomNavigationView bnvMain;

  /**
   * Private, so every instance comes from bind after each view was found.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 vp2Main, @NonNull
      BottomNavigationView bnvMain) {
    this.rootView = rootView;
    this.vp2Main = vp2Main;
    this.bnvMain = bnvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root as the layout's own root;
    // inflating with true would return the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.vp2_main;
      ViewPager2 vp2Main = rootView.findViewById(id);
      if (vp2Main == null) {
        break missingId;
      }

      id = R.id.bnv_main;
      BottomNavigationView bnvMain = rootView.findViewById(id);
      if (bnvMain == null) {
        break missingId;
      }

      // The cast requires activity_main's root to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, vp2Main, bnvMain);
    }
    // The full resource name, in package:type/entry form, makes the message point at the layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
