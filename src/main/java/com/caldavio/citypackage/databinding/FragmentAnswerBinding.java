/*
 * Holds typed references to the views of the fragment_answer layout, whose root is a
 * SmartRefreshLayout. Callers get an instance either from inflate, which inflates the layout and
 * then hands its root to bind, or by calling bind directly on a root that is already inflated.
 * bind finds each child by id and passes all of them to the private constructor, so a finished
 * instance has no null field. If a view is missing, bind throws a NullPointerException that names
 * the id instead of returning anything. The root can be reached two ways, through getRoot and
 * through the srl field.
 */
package com.caldavio.citypackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caldavio.citypackage.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that code handling any binding can call getRoot. Every public field is
 * final and is set once in the constructor.
 */
public final class FragmentAnswerBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. It is the same object as srl, because bind casts the
   * root view for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerBottom;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Guidelines are ConstraintLayout positioning helpers that are never drawn. They are kept here
   * only so code can read or move them.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline glSelfRedwallet;

  /**
   * A ConstraintLayout Group passes a visibility change on to every view it references in the
   * layout, so hiding group1 hides several views at once.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final CircleImageView ivSelfIcon;

  @NonNull
  public final ImageView ivSelfRedWallet;

  @NonNull
  public final ImageView ivShandian;

  @NonNull
  public final ImageView ivShandianAnswer;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llContainerDaojishi;

  @NonNull
  public final LinearLayout llContainerSelf;

  @NonNull
  public final LinearLayout llListTitle;

  @NonNull
  public final LinearLayout llZongjiangjin;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Not a child found by id but the root view itself (see bind).
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvDaojishi;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGuizhe;

  @NonNull
  public final TextView tvSelfJiangli;

  @NonNull
  public final TextView tvSelfJifen;

  @NonNull
  public final TextView tvSelfMingci;

  @NonNull
  public final TextView tvSelfUsername;

  @NonNull
  public final TextView tvShangqizhongjiang;

  @NonNull
  public final TextView tvStartAnswerText;

  @NonNull
  public final TextView tvStartAnswerTextNum;

  @NonNull
  public final TextView tvTilizhiBuzhu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way to build an instance, and every argument comes from a lookup
   * that succeeded.
   */
  private FragmentAnswerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clContainerBottom, @NonNull ConstraintLayout clRoot,
      @NonNull Guideline gl, @NonNull Guideline glSelfRedwallet, @NonNull Group group1,
      @NonNull Group group2, @NonNull ImageView ivAttention, @NonNull CircleImageView ivSelfIcon,
      @NonNull ImageView ivSelfRedWallet, @NonNull ImageView ivShandian,
      @NonNull ImageView ivShandianAnswer, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llContainerDaojishi, @NonNull LinearLayout llContainerSelf,
      @NonNull LinearLayout llListTitle, @NonNull LinearLayout llZongjiangjin,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl, @NonNull TextView tvDaojishi,
      @NonNull TextView tvDesc, @NonNull TextView tvGuizhe, @NonNull TextView tvSelfJiangli,
      @NonNull TextView tvSelfJifen, @NonNull TextView tvSelfMingci, @NonNull TextView tvSelfUsername,
      @NonNull TextView tvShangqizhongjiang, @NonNull TextView tvStartAnswerText,
      @NonNull TextView tvStartAnswerTextNum, @NonNull TextView tvTilizhiBuzhu,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clContainerBottom = clContainerBottom;
    this.clRoot = clRoot;
    this.gl = gl;
    this.glSelfRedwallet = glSelfRedwallet;
    this.group1 = group1;
    this.group2 = group2;
    this.ivAttention = ivAttention;
    this.ivSelfIcon = ivSelfIcon;
    this.ivSelfRedWallet = ivSelfRedWallet;
    this.ivShandian = ivShandian;
    this.ivShandianAnswer = ivShandianAnswer;
    this.ivVideo = ivVideo;
    this.llContainerDaojishi = llContainerDaojishi;
    this.llContainerSelf = llContainerSelf;
    this.llListTitle = llListTitle;
    this.llZongjiangjin = llZongjiangjin;
    this.rvList = rvList;
    this.srl = srl;
    this.tvDaojishi = tvDaojishi;
    this.tvDesc = tvDesc;
    this.tvGuizhe = tvGuizhe;
    this.tvSelfJiangli = tvSelfJiangli;
    this.tvSelfJifen = tvSelfJifen;
    this.tvSelfMingci = tvSelfMingci;
    this.tvSelfUsername = tvSelfUsername;
    this.tvShangqizhongjiang = tvShangqizhongjiang;
    this.tvStartAnswerText = tvStartAnswerText;
    this.tvStartAnswerTextNum = tvStartAnswerTextNum;
    this.tvTilizhiBuzhu = tvTilizhiBuzhu;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // one. The caller has to add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent is still passed so the inflater can create layout
    // params for the root from it, while attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookup goes through bind, so inflate and direct bind calls fail in the same way.
    return bind(root);
  }

  /**
   * rootView must be a SmartRefreshLayout, or the casts below throw ClassCastException.
   * findViewById checks rootView itself as well as all of its descendants.
   */
  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Example: if cl_container_bottom is absent, id still holds R.id.cl_container_bottom at the
      // break, so the exception names it and none of the later lookups run.
      id = R.id.cl_container_bottom;
      ConstraintLayout clContainerBottom = rootView.findViewById(id);
      if (clContainerBottom == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.gl_self_redwallet;
      Guideline glSelfRedwallet = rootView.findViewById(id);
      if (glSelfRedwallet == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      ImageView ivAttention = rootView.findViewById(id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_self_icon;
      CircleImageView ivSelfIcon = rootView.findViewById(id);
      if (ivSelfIcon == null) {
        break missingId;
      }

      id = R.id.iv_self_red_wallet;
      ImageView ivSelfRedWallet = rootView.findViewById(id);
      if (ivSelfRedWallet == null) {
        break missingId;
      }

      id = R.id.iv_shandian;
      ImageView ivShandian = rootView.findViewById(id);
      if (ivShandian == null) {
        break missingId;
      }

      id = R.id.iv_shandian_answer;
      ImageView ivShandianAnswer = rootView.findViewById(id);
      if (ivShandianAnswer == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_container_daojishi;
      LinearLayout llContainerDaojishi = rootView.findViewById(id);
      if (llContainerDaojishi == null) {
        break missingId;
      }

      id = R.id.ll_container_self;
      LinearLayout llContainerSelf = rootView.findViewById(id);
      if (llContainerSelf == null) {
        break missingId;
      }

      id = R.id.ll_list_title;
      LinearLayout llListTitle = rootView.findViewById(id);
      if (llListTitle == null) {
        break missingId;
      }

      id = R.id.ll_zongjiangjin;
      LinearLayout llZongjiangjin = rootView.findViewById(id);
      if (llZongjiangjin == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // No lookup or null check happens here; the root itself serves as srl. id is not reassigned,
      // so a failure further down always reports the id of whichever lookup set it last.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.tv_daojishi;
      TextView tvDaojishi = rootView.findViewById(id);
      if (tvDaojishi == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_guizhe;
      TextView tvGuizhe = rootView.findViewById(id);
      if (tvGuizhe == null) {
        break missingId;
      }

      id = R.id.tv_self_jiangli;
      TextView tvSelfJiangli = rootView.findViewById(id);
      if (tvSelfJiangli == null) {
        break missingId;
      }

      id = R.id.tv_self_jifen;
      TextView tvSelfJifen = rootView.findViewById(id);
      if (tvSelfJifen == null) {
        break missingId;
      }

      id = R.id.tv_self_mingci;
      TextView tvSelfMingci = rootView.findViewById(id);
      if (tvSelfMingci == null) {
        break missingId;
      }

      id = R.id.tv_self_username;
      TextView tvSelfUsername = rootView.findViewById(id);
      if (tvSelfUsername == null) {
        break missingId;
      }

      id = R.id.tv_shangqizhongjiang;
      TextView tvShangqizhongjiang = rootView.findViewById(id);
      if (tvShangqizhongjiang == null) {
        break missingId;
      }

      id = R.id.tv_start_answer_text;
      TextView tvStartAnswerText = rootView.findViewById(id);
      if (tvStartAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_start_answer_text_num;
      TextView tvStartAnswerTextNum = rootView.findViewById(id);
      if (tvStartAnswerTextNum == null) {
        break missingId;
      }

      id = R.id.tv_tilizhi_buzhu;
      TextView tvTilizhiBuzhu = rootView.findViewById(id);
      if (tvTilizhiBuzhu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast a second time for
      // the rootView field, so rootView and srl end up as one object.
      return new FragmentAnswerBinding((SmartRefreshLayout) rootView, clContainerBottom, clRoot, gl,
          glSelfRedwallet, group1, group2, ivAttention, ivSelfIcon, ivSelfRedWallet, ivShandian,
          ivShandianAnswer, ivVideo, llContainerDaojishi, llContainerSelf, llListTitle,
          llZongjiangjin, rvList, srl, tvDaojishi, tvDesc, tvGuizhe, tvSelfJiangli, tvSelfJifen,
          tvSelfMingci, tvSelfUsername, tvShangqizhongjiang, tvStartAnswerText, tvStartAnswerTextNum,
          tvTilizhiBuzhu, tvTitle, tvValue, viewBg);
    }
    // getResourceName returns the full name in package:type/entry form. A missing tv_title
    // therefore produces a message ending in ":id/tv_title", preceded by the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never hold a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
