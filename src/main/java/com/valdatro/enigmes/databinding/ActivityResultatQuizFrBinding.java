/*
 * Wraps the view tree of R.layout.activity_resultat_quiz_fr and exposes its two buttons and two
 * text views as public fields. inflate builds the tree and passes its root to bind. bind finds
 * each view by id and builds the binding only if all four exist and the root is a RelativeLayout;
 * otherwise it throws.
 */
package com.valdatro.enigmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdatro.enigmes.R;

public final class ActivityResultatQuizFrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnResAcc;

  @NonNull
  public final Button btnResRefaire;

  @NonNull
  public final TextView tvGratulation;

  @NonNull
  public final TextView tvMeillScore;

  /**
   * Private, so bind is the only way in. The two Button and two TextView parameters share types,
   * so the argument order in bind must follow this list.
   */
  private ActivityResultatQuizFrBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnResAcc, @NonNull Button btnResRefaire, @NonNull TextView tvGratulation,
      @NonNull TextView tvMeillScore) {
    this.rootView = rootView;
    this.btnResAcc = btnResAcc;
    this.btnResRefaire = btnResRefaire;
    this.tvGratulation = tvGratulation;
    this.tvMeillScore = tvMeillScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultatQuizFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with addView
   * after inflating without attachment.
   */
  @NonNull
  public static ActivityResultatQuizFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resultat_quiz_fr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent id, and only that id is reported in the exception.
   */
  @NonNull
  public static ActivityResultatQuizFrBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.btn_res_acc;
      Button btnResAcc = rootView.findViewById(id);
      if (btnResAcc == null) {
        break missingId;
      }

      id = R.id.btn_res_refaire;
      Button btnResRefaire = rootView.findViewById(id);
      if (btnResRefaire == null) {
        break missingId;
      }

      id = R.id.tv_gratulation;
      TextView tvGratulation = rootView.findViewById(id);
      if (tvGratulation == null) {
        break missingId;
      }

      id = R.id.tv_meill_score;
      TextView tvMeillScore = rootView.findViewById(id);
      if (tvMeillScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityResultatQuizFrBinding((RelativeLayout) rootView, btnResAcc, btnResRefaire,
          tvGratulation, tvMeillScore);
    }
    // Converts the id to its package:type/entry name, so a missing tv_meill_score yields a message
    // ending in id/tv_meill_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
