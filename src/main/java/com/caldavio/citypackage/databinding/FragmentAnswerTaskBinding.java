/*
 * Holds typed references to the views of the fragment_answer_task layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and passes the root to bind, and bind finds each
 * view by id. A missing view ends in a NullPointerException that carries its resource name. The
 * included header is exposed as its own nested binding rather than as a raw view.
 */
package com.caldavio.citypackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldavio.citypackage.R;
import com.caldavio.citypackage.ui.view.CountProgressView;

public final class FragmentAnswerTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerContent;

  @NonNull
  public final CountProgressView cpv;

  /**
   * A binding object, not a view, built in bind from the view with id include_header.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final LinearLayout llContainerDaojishi;

  @NonNull
  public final LinearLayout llContainerQuestionIndex;

  /**
   * The root view itself, also returned by getRoot. bind casts rootView instead of looking this
   * up.
   */
  @NonNull
  public final ConstraintLayout llWakeRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDaojishi;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvRightCount;

  private FragmentAnswerTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerContent, @NonNull CountProgressView cpv,
      @NonNull IncludeCommonTitleBinding includeHeader,
      @NonNull LinearLayout llContainerDaojishi,
      @NonNull LinearLayout llContainerQuestionIndex,
      @NonNull ConstraintLayout llWakeRoot, @NonNull RecyclerView rvList,
      @NonNull TextView tvDaojishi, @NonNull TextView tvQuestionIndex,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvRightCount) {
    this.rootView = rootView;
    this.clContainerContent = clContainerContent;
    this.cpv = cpv;
    this.includeHeader = includeHeader;
    this.llContainerDaojishi = llContainerDaojishi;
    this.llContainerQuestionIndex = llContainerQuestionIndex;
    this.llWakeRoot = llWakeRoot;
    this.rvList = rvList;
    this.tvDaojishi = tvDaojishi;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRightCount = tvRightCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, with attaching done below. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_answer_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cl_container_content;
      ConstraintLayout clContainerContent = rootView.findViewById(id);
      if (clContainerContent == null) {
        break missingId;
      }

      id = R.id.cpv;
      CountProgressView cpv = rootView.findViewById(id);
      if (cpv == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Kept only as a plain View because the binding wraps it and the View itself is not stored.
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Builds the nested binding right away, so any check it makes on the included layout runs
      // before the lookups that follow.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.ll_container_daojishi;
      LinearLayout llContainerDaojishi = rootView.findViewById(id);
      if (llContainerDaojishi == null) {
        break missingId;
      }

      id = R.id.ll_container_question_index;
      LinearLayout llContainerQuestionIndex = rootView.findViewById(id);
      if (llContainerQuestionIndex == null) {
        break missingId;
      }

      // No null check is made here. This cast throws ClassCastException if the root is not a
      // ConstraintLayout, and it leaves id at ll_container_question_index's id.
      ConstraintLayout llWakeRoot = (ConstraintLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_daojishi;
      TextView tvDaojishi = rootView.findViewById(id);
      if (tvDaojishi == null) {
        break missingId;
      }

      id = R.id.tv_question_index;
      TextView tvQuestionIndex = rootView.findViewById(id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = rootView.findViewById(id);
      if (tvRightCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llWakeRoot.
      return new FragmentAnswerTaskBinding((ConstraintLayout) rootView, clContainerContent, cpv,
          binding_includeHeader, llContainerDaojishi, llContainerQuestionIndex, llWakeRoot, rvList,
          tvDaojishi, tvQuestionIndex, tvQuestionTitle, tvRightCount);
    }
    // id holds the last id assigned before the break. For example, a missing tv_right_count is
    // reported as ":id/tv_right_count" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
