/*
 * Wraps the view tree of R.layout.activity_quiz_francais, exposing its 14 child views as public
 * fields that are found once by id. Both inflate methods build the tree and pass the root to bind.
 * bind looks up each view in a fixed order and calls the private constructor only when all were
 * found. Otherwise it throws a NullPointerException naming the first missing id, and the root must
 * be a RelativeLayout because bind casts it.
 */
package com.valdatro.enigmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdatro.enigmes.R;

/**
 * Fields are final and, after bind succeeds, never null, so code holding this binding can use any
 * view without a null check.
 */
public final class ActivityQuizFrancaisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final LinearLayout llPrgrssDettails;

  @NonNull
  public final ProgressBar progrssBar;

  @NonNull
  public final TextView tvAideAds;

  @NonNull
  public final ImageView tvImagesquiz;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvProgresstxt;

  @NonNull
  public final TextView tvQuestionquiz;

  @NonNull
  public final TextView txtAcc;

  @NonNull
  public final TextView voirnbreASQ;

  /**
   * Only bind calls this constructor. Several parameters share the TextView type, so the argument
   * order in bind must match this parameter list exactly or views end up in the wrong fields
   * without any compile error.
   */
  private ActivityQuizFrancaisBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llAds, @NonNull LinearLayout llPrgrssDettails,
      @NonNull ProgressBar progrssBar, @NonNull TextView tvAideAds, @NonNull ImageView tvImagesquiz,
      @NonNull TextView tvOption1, @NonNull TextView tvOption2, @NonNull TextView tvOption3,
      @NonNull TextView tvOption4, @NonNull TextView tvProgresstxt,
      @NonNull TextView tvQuestionquiz, @NonNull TextView txtAcc, @NonNull TextView voirnbreASQ) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llAds = llAds;
    this.llPrgrssDettails = llPrgrssDettails;
    this.progrssBar = progrssBar;
    this.tvAideAds = tvAideAds;
    this.tvImagesquiz = tvImagesquiz;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.tvProgresstxt = tvProgresstxt;
    this.tvQuestionquiz = tvQuestionquiz;
    this.txtAcc = txtAcc;
    this.voirnbreASQ = voirnbreASQ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizFrancaisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to the parent itself. If attachToParent is true, parent must be
   * non-null, since the root is then added through parent.addView.
   */
  @NonNull
  public static ActivityQuizFrancaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a non-null parent lets LayoutInflater give the root layout params suited to that
    // parent, even though attachment here is off.
    View root = inflater.inflate(R.layout.activity_quiz_francais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either every lookup succeeds and a full binding is returned, or the method throws, so no
   * partly filled binding can exist.
   */
  @NonNull
  public static ActivityQuizFrancaisBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id kept in "id".
    int id;
    missingId: {
      // Only the first absent id in this order is reported. For example, if both btn_submit and
      // txtAcc are missing, the message names btn_submit.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_ads;
      LinearLayout llAds = rootView.findViewById(id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.ll_prgrss_dettails;
      LinearLayout llPrgrssDettails = rootView.findViewById(id);
      if (llPrgrssDettails == null) {
        break missingId;
      }

      id = R.id.progrssBar;
      ProgressBar progrssBar = rootView.findViewById(id);
      if (progrssBar == null) {
        break missingId;
      }

      id = R.id.tv_aideAds;
      TextView tvAideAds = rootView.findViewById(id);
      if (tvAideAds == null) {
        break missingId;
      }

      // Despite its tv prefix, this view is typed ImageView, and the layout must declare a
      // compatible type under this id or the assignment throws ClassCastException.
      id = R.id.tv_imagesquiz;
      ImageView tvImagesquiz = rootView.findViewById(id);
      if (tvImagesquiz == null) {
        break missingId;
      }

      id = R.id.tv_option_1;
      TextView tvOption1 = rootView.findViewById(id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option_2;
      TextView tvOption2 = rootView.findViewById(id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tv_option_3;
      TextView tvOption3 = rootView.findViewById(id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = R.id.tv_option_4;
      TextView tvOption4 = rootView.findViewById(id);
      if (tvOption4 == null) {
        break missingId;
      }

      id = R.id.tv_progresstxt;
      TextView tvProgresstxt = rootView.findViewById(id);
      if (tvProgresstxt == null) {
        break missingId;
      }

      id = R.id.tv_questionquiz;
      TextView tvQuestionquiz = rootView.findViewById(id);
      if (tvQuestionquiz == null) {
        break missingId;
      }

      id = R.id.txtAcc;
      TextView txtAcc = rootView.findViewById(id);
      if (txtAcc == null) {
        break missingId;
      }

      id = R.id.voirnbreASQ;
      TextView voirnbreASQ = rootView.findViewById(id);
      if (voirnbreASQ == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a RelativeLayout, even if
      // all children were found.
      return new ActivityQuizFrancaisBinding((RelativeLayout) rootView, btnSubmit, llAds,
          llPrgrssDettails, progrssBar, tvAideAds, tvImagesquiz, tvOption1, tvOption2, tvOption3,
          tvOption4, tvProgresstxt, tvQuestionquiz, txtAcc, voirnbreASQ);
    }
    // getResourceName maps the id to package:type/entry form, so a missing tv_option_3 gives a
    // message ending in id/tv_option_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
