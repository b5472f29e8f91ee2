/*
 * Binds the activity_game layout to typed references for twenty-one views under a ConstraintLayout
 * root: five TextViews and sixteen ImageViews, fifteen of them numbered foodItem1IV to
 * foodItem15IV. inflate builds the tree and calls bind. bind resolves each id in a fixed order and
 * builds the binding only when all twenty-one exist; otherwise it throws with the first missing
 * id. The fields are final, so a binding always refers to views of the one tree it was built from.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id activity_game1_endGame_TV; each field name is its id in camel case with
   * underscores removed.
   */
  @NonNull
  public final TextView activityGame1EndGameTV;

  @NonNull
  public final TextView brandBestScoreTV;

  /**
   * The food item fields are declared 10 to 15 before 1 to 9, matching the id-name order used in
   * bind and the constructor rather than numeric order.
   */
  @NonNull
  public final ImageView foodItem10IV;

  @NonNull
  public final ImageView foodItem11IV;

  @NonNull
  public final ImageView foodItem12IV;

  @NonNull
  public final ImageView foodItem13IV;

  @NonNull
  public final ImageView foodItem14IV;

  @NonNull
  public final ImageView foodItem15IV;

  @NonNull
  public final ImageView foodItem1IV;

  @NonNull
  public final ImageView foodItem2IV;

  @NonNull
  public final ImageView foodItem3IV;

  @NonNull
  public final ImageView foodItem4IV;

  @NonNull
  public final ImageView foodItem5IV;

  @NonNull
  public final ImageView foodItem6IV;

  @NonNull
  public final ImageView foodItem7IV;

  @NonNull
  public final ImageView foodItem8IV;

  @NonNull
  public final ImageView foodItem9IV;

  @NonNull
  public final TextView personalBestScoreTV;

  /**
   * scoreIV and scoreTV come from the distinct ids score_IV and score_TV, an ImageView and a
   * TextView.
   */
  @NonNull
  public final ImageView scoreIV;

  @NonNull
  public final TextView scoreTV;

  @NonNull
  public final TextView timerTV;

  /**
   * Only bind calls this. Many parameters share the ImageView type, so swapping two arguments
   * would still compile but store views in the wrong fields; argument order must match the
   * parameter list.
   */
  private ActivityGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityGame1EndGameTV, @NonNull TextView brandBestScoreTV,
      @NonNull ImageView foodItem10IV, @NonNull ImageView foodItem11IV,
      @NonNull ImageView foodItem12IV, @NonNull ImageView foodItem13IV,
      @NonNull ImageView foodItem14IV, @NonNull ImageView foodItem15IV,
      @NonNull ImageView foodItem1IV, @NonNull ImageView foodItem2IV,
      @NonNull ImageView foodItem3IV, @NonNull ImageView foodItem4IV,
      @NonNull ImageView foodItem5IV, @NonNull ImageView foodItem6IV,
      @NonNull ImageView foodItem7IV, @NonNull ImageView foodItem8IV,
      @NonNull ImageView foodItem9IV, @NonNull TextView personalBestScoreTV,
      @NonNull ImageView scoreIV, @NonNull TextView scoreTV, @NonNull TextView timerTV) {
    this.rootView = rootView;
    this.activityGame1EndGameTV = activityGame1EndGameTV;
    this.brandBestScoreTV = brandBestScoreTV;
    this.foodItem10IV = foodItem10IV;
    this.foodItem11IV = foodItem11IV;
    this.foodItem12IV = foodItem12IV;
    this.foodItem13IV = foodItem13IV;
    this.foodItem14IV = foodItem14IV;
    this.foodItem15IV = foodItem15IV;
    this.foodItem1IV = foodItem1IV;
    this.foodItem2IV = foodItem2IV;
    this.foodItem3IV = foodItem3IV;
    this.foodItem4IV = foodItem4IV;
    this.foodItem5IV = foodItem5IV;
    this.foodItem6IV = foodItem6IV;
    this.foodItem7IV = foodItem7IV;
    this.foodItem8IV = foodItem8IV;
    this.foodItem9IV = foodItem9IV;
    this.personalBestScoreTV = personalBestScoreTV;
    this.scoreIV = scoreIV;
    this.scoreTV = scoreTV;
    this.timerTV = timerTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so root's layout_ attributes produce no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would return parent instead of the inflated
    // layout when attaching. parent, if given, still supplies layout params for root.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root here, whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the id of the lookup in progress, so the break carries out the id of the first view
    // not found and skips the remaining lookups.
    missingId: {
      id = R.id.activity_game1_endGame_TV;
      TextView activityGame1EndGameTV = rootView.findViewById(id);
      if (activityGame1EndGameTV == null) {
        break missingId;
      }

      id = R.id.brandBestScore_TV;
      TextView brandBestScoreTV = rootView.findViewById(id);
      if (brandBestScoreTV == null) {
        break missingId;
      }

      // Lookups follow id names, so foodItem10_IV through foodItem15_IV come before foodItem1_IV.
      // If foodItem1_IV and foodItem12_IV were both missing, the message would name foodItem12_IV.
      id = R.id.foodItem10_IV;
      ImageView foodItem10IV = rootView.findViewById(id);
      if (foodItem10IV == null) {
        break missingId;
      }

      id = R.id.foodItem11_IV;
      ImageView foodItem11IV = rootView.findViewById(id);
      if (foodItem11IV == null) {
        break missingId;
      }

      id = R.id.foodItem12_IV;
      ImageView foodItem12IV = rootView.findViewById(id);
      if (foodItem12IV == null) {
        break missingId;
      }

      id = R.id.foodItem13_IV;
      ImageView foodItem13IV = rootView.findViewById(id);
      if (foodItem13IV == null) {
        break missingId;
      }

      id = R.id.foodItem14_IV;
      ImageView foodItem14IV = rootView.findViewById(id);
      if (foodItem14IV == null) {
        break missingId;
      }

      id = R.id.foodItem15_IV;
      ImageView foodItem15IV = rootView.findViewById(id);
      if (foodItem15IV == null) {
        break missingId;
      }

      // foodItem1_IV is checked only after all six two-digit food items have been found.
      id = R.id.foodItem1_IV;
      ImageView foodItem1IV = rootView.findViewById(id);
      if (foodItem1IV == null) {
        break missingId;
      }

      id = R.id.foodItem2_IV;
      ImageView foodItem2IV = rootView.findViewById(id);
      if (foodItem2IV == null) {
        break missingId;
      }

      id = R.id.foodItem3_IV;
      ImageView foodItem3IV = rootView.findViewById(id);
      if (foodItem3IV == null) {
        break missingId;
      }

      id = R.id.foodItem4_IV;
      ImageView foodItem4IV = rootView.findViewById(id);
      if (foodItem4IV == null) {
        break missingId;
      }

      id = R.id.foodItem5_IV;
      ImageView foodItem5IV = rootView.findViewById(id);
      if (foodItem5IV == null) {
        break missingId;
      }

      id = R.id.foodItem6_IV;
      ImageView foodItem6IV = rootView.findViewById(id);
      if (foodItem6IV == null) {
        break missingId;
      }

      id = R.id.foodItem7_IV;
      ImageView foodItem7IV = rootView.findViewById(id);
      if (foodItem7IV == null) {
        break missingId;
      }

      id = R.id.foodItem8_IV;
      ImageView foodItem8IV = rootView.findViewById(id);
      if (foodItem8IV == null) {
        break missingId;
      }

      id = R.id.foodItem9_IV;
      ImageView foodItem9IV = rootView.findViewById(id);
      if (foodItem9IV == null) {
        break missingId;
      }

      id = R.id.personalBestScore_TV;
      TextView personalBestScoreTV = rootView.findViewById(id);
      if (personalBestScoreTV == null) {
        break missingId;
      }

      id = R.id.score_IV;
      ImageView scoreIV = rootView.findViewById(id);
      if (scoreIV == null) {
        break missingId;
      }

      id = R.id.score_TV;
      TextView scoreTV = rootView.findViewById(id);
      if (scoreTV == null) {
        break missingId;
      }

      // timer_TV is the last of the twenty-one lookups; reaching the return below means every view
      // exists.
      id = R.id.timer_TV;
      TextView timerTV = rootView.findViewById(id);
      if (timerTV == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise this cast throws ClassCastException after all
      // twenty-one lookups have succeeded.
      return new ActivityGameBinding((ConstraintLayout) rootView, activityGame1EndGameTV,
          brandBestScoreTV, foodItem10IV, foodItem11IV, foodItem12IV, foodItem13IV, foodItem14IV,
          foodItem15IV, foodItem1IV, foodItem2IV, foodItem3IV, foodItem4IV, foodItem5IV,
          foodItem6IV, foodItem7IV, foodItem8IV, foodItem9IV, personalBestScoreTV, scoreIV, scoreTV,
          timerTV);
    }
    // Turns the failed id into "package:id/name" text; for example, if only timer_TV is missing,
    // the message ends with id/timer_TV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
