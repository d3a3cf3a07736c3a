/*
 * Wraps the view tree of R.layout.activity_quiz in an object whose 29 public fields hold its child
 * views, each found once by id so callers need no repeated lookups. Every instance comes from
 * bind. The inflate methods build the tree and pass its root to bind. bind looks up every view in
 * a fixed order and calls the private constructor only when all of them were found. One missing
 * view stops the lookups and throws a NullPointerException that names that view's resource, and
 * the root must be a RelativeLayout because bind casts it.
 */
package com.valdatro.enigmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.valdatro.enigmes.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The class and all its
 * fields are final, so a binding never changes which views it points to after bind returns.
 */
public final class ActivityQuizBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. Its static type is RelativeLayout because bind casts
   * the root before passing it in.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor and is never null, since bind constructs only
   * after every lookup returned a view.
   */
  @NonNull
  public final Button Effacer;

  @NonNull
  public final AdView adsQuiz;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn10;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnAider;

  @NonNull
  public final Button btnEspace;

  /**
   * Unlike the other btn fields, this one is typed ImageView, so callers get only ImageView
   * methods. If the layout declares an incompatible view type under this id, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final Button delCar;

  @NonNull
  public final LinearLayout linAfficherep;

  @NonNull
  public final LinearLayout linVerifierEnigmes;

  @NonNull
  public final LinearLayout lineligne1;

  @NonNull
  public final LinearLayout lineligne2;

  @NonNull
  public final LinearLayout lineligne3;

  @NonNull
  public final LinearLayout linsuuivantEnigme;

  @NonNull
  public final Button shreQuest;

  @NonNull
  public final TextView txtAuSuiveEnigmes;

  @NonNull
  public final TextView txtEcrirereponses;

  @NonNull
  public final TextView txtNbreaideq;

  @NonNull
  public final TextView txtQueNum;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtReponse;

  /**
   * The constructor is private, so bind is the only way to build an instance. Many parameters
   * share a type, with fifteen of them Button, so a swapped argument in the call from bind would
   * still compile but point fields at the wrong views.
   */
  private ActivityQuizBinding(@NonNull RelativeLayout rootView, @NonNull Button Effacer,
      @NonNull AdView adsQuiz, @NonNull Button btn1, @NonNull Button btn10, @NonNull Button btn2,
      @NonNull Button btn3, @NonNull Button btn4, @NonNull Button btn5, @NonNull Button btn6,
      @NonNull Button btn7, @NonNull Button btn8, @NonNull Button btn9, @NonNull Button btnAider,
      @NonNull Button btnEspace, @NonNull ImageView btnVideo, @NonNull Button delCar,
      @NonNull LinearLayout linAfficherep, @NonNull LinearLayout linVerifierEnigmes,
      @NonNull LinearLayout lineligne1, @NonNull LinearLayout lineligne2,
      @NonNull LinearLayout lineligne3, @NonNull LinearLayout linsuuivantEnigme,
      @NonNull Button shreQuest, @NonNull TextView txtAuSuiveEnigmes,
      @NonNull TextView txtEcrirereponses, @NonNull TextView txtNbreaideq, @NonNull TextView txtQueNum,
      @NonNull TextView txtQuestion, @NonNull TextView txtReponse) {
    this.rootView = rootView;
    this.Effacer = Effacer;
    this.adsQuiz = adsQuiz;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnAider = btnAider;
    this.btnEspace = btnEspace;
    this.btnVideo = btnVideo;
    this.delCar = delCar;
    this.linAfficherep = linAfficherep;
    this.linVerifierEnigmes = linVerifierEnigmes;
    this.lineligne1 = lineligne1;
    this.lineligne2 = lineligne2;
    this.lineligne3 = lineligne3;
    this.linsuuivantEnigme = linsuuivantEnigme;
    this.shreQuest = shreQuest;
    this.txtAuSuiveEnigmes = txtAuSuiveEnigmes;
    this.txtEcrirereponses = txtEcrirereponses;
    this.txtNbreaideq = txtNbreaideq;
    this.txtQueNum = txtQueNum;
    this.txtQuestion = txtQuestion;
    this.txtReponse = txtReponse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a parent
   * until the caller attaches it somewhere.
   */
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches to the parent. When attachToParent is true the root is added
   * afterwards with addView, so in that case parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachment off, a non-null parent lets LayoutInflater build the root's layout
    // params from that parent.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if rootView is a RelativeLayout and contains a view for every id below;
   * otherwise it throws. Callers therefore never receive a binding with null fields.
   */
  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id kept in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order and only the first absent id is reported. For example, a
      // layout lacking both Effacer and btn1 produces an error naming Effacer only.
      id = R.id.Effacer;
      // findViewById searches rootView and all its descendants, so views nested inside the
      // LinearLayouts are still found.
      Button Effacer = rootView.findViewById(id);
      if (Effacer == null) {
        break missingId;
      }

      id = R.id.adsQuiz;
      AdView adsQuiz = rootView.findViewById(id);
      if (adsQuiz == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn10;
      Button btn10 = rootView.findViewById(id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button btn6 = rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      Button btn7 = rootView.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      Button btn8 = rootView.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      Button btn9 = rootView.findViewById(id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnAider;
      Button btnAider = rootView.findViewById(id);
      if (btnAider == null) {
        break missingId;
      }

      // The id looked up here is btn_espace, not the field name. Field and id names also differ
      // for btnVideo, linAfficherep, linVerifierEnigmes and txtAuSuiveEnigmes, so a search for one
      // name will not find the other.
      id = R.id.btn_espace;
      Button btnEspace = rootView.findViewById(id);
      if (btnEspace == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ImageView btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.delCar;
      Button delCar = rootView.findViewById(id);
      if (delCar == null) {
        break missingId;
      }

      id = R.id.lin_afficherep;
      LinearLayout linAfficherep = rootView.findViewById(id);
      if (linAfficherep == null) {
        break missingId;
      }

      id = R.id.lin_verifier_enigmes;
      LinearLayout linVerifierEnigmes = rootView.findViewById(id);
      if (linVerifierEnigmes == null) {
        break missingId;
      }

      id = R.id.lineligne1;
      LinearLayout lineligne1 = rootView.findViewById(id);
      if (lineligne1 == null) {
        break missingId;
      }

      id = R.id.lineligne2;
      LinearLayout lineligne2 = rootView.findViewById(id);
      if (lineligne2 == null) {
        break missingId;
      }

      id = R.id.lineligne3;
      LinearLayout lineligne3 = rootView.findViewById(id);
      if (lineligne3 == null) {
        break missingId;
      }

      id = R.id.linsuuivantEnigme;
      LinearLayout linsuuivantEnigme = rootView.findViewById(id);
      if (linsuuivantEnigme == null) {
        break missingId;
      }

      id = R.id.shreQuest;
      Button shreQuest = rootView.findViewById(id);
      if (shreQuest == null) {
        break missingId;
      }

      // This id has two underscores in a row, and the lookup only succeeds if the layout spells it
      // exactly this way.
      id = R.id.txt_au__suiveEnigmes;
      TextView txtAuSuiveEnigmes = rootView.findViewById(id);
      if (txtAuSuiveEnigmes == null) {
        break missingId;
      }

      id = R.id.txtEcrirereponses;
      TextView txtEcrirereponses = rootView.findViewById(id);
      if (txtEcrirereponses == null) {
        break missingId;
      }

      id = R.id.txtNbreaideq;
      TextView txtNbreaideq = rootView.findViewById(id);
      if (txtNbreaideq == null) {
        break missingId;
      }

      id = R.id.txtQueNum;
      TextView txtQueNum = rootView.findViewById(id);
      if (txtQueNum == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = rootView.findViewById(id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtReponse;
      TextView txtReponse = rootView.findViewById(id);
      if (txtReponse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is any other kind of view, even
      // when every child was found.
      return new ActivityQuizBinding((RelativeLayout) rootView, Effacer, adsQuiz, btn1, btn10, btn2,
          btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnAider, btnEspace, btnVideo, delCar,
          linAfficherep, linVerifierEnigmes, lineligne1, lineligne2, lineligne3, linsuuivantEnigme,
          shreQuest, txtAuSuiveEnigmes, txtEcrirereponses, txtNbreaideq, txtQueNum, txtQuestion,
          txtReponse);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, so a missing btn10 gives a message ending in id/btn10.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception is unchecked, callers need no try block, and a layout mismatch fails
    // at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
