/*
 * Wraps the fragment_menu_info_bottom_sheet_list_dialog view tree in an object exposing eleven
 * child views plus the root. inflate builds the tree and hands the root to bind. bind looks up
 * eleven IDs in order, takes list straight from the root between the last two lookups, and calls
 * the constructor only if nothing was missing. As a result, rootView and list always refer to the
 * same ConstraintLayout.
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

public final class FragmentMenuInfoBottomSheetListDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView allergensInfoTV;

    @NonNull
    public final TextView allergensTitleTV;

    @NonNull
    public final ImageView btnBackground;

    @NonNull
    public final TextView caloriesInfoTV;

    @NonNull
    public final TextView caloriesTitleTV;

    @NonNull
    public final TextView disclaimerInfoTV;

    @NonNull
    public final TextView disclaimerTitleTV;

    /**
     * Declared as TextView; the done_Btn lookup is assigned to that type, not to Button.
     */
    @NonNull
    public final TextView doneBtn;

    @NonNull
    public final TextView ingredientsInfoTV;

    @NonNull
    public final TextView ingredientsTitleTV;

    /**
     * Same object as rootView; bind takes it from the root without an ID lookup, so it is never
     * the cause of a missing-ID report.
     */
    @NonNull
    public final ConstraintLayout list;

    @NonNull
    public final TextView productInfoTV;

    /**
     * Private; only bind calls it, after every lookup has returned non-null.
     */
    private FragmentMenuInfoBottomSheetListDialogBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView allergensInfoTV, @NonNull TextView allergensTitleTV,
        @NonNull ImageView btnBackground, @NonNull TextView caloriesInfoTV,
        @NonNull TextView caloriesTitleTV, @NonNull TextView disclaimerInfoTV,
        @NonNull TextView disclaimerTitleTV, @NonNull TextView doneBtn,
        @NonNull TextView ingredientsInfoTV, @NonNull TextView ingredientsTitleTV,
        @NonNull ConstraintLayout list, @NonNull TextView productInfoTV) {
    this.rootView = rootView;
    this.allergensInfoTV = allergensInfoTV;
    this.allergensTitleTV = allergensTitleTV;
    this.btnBackground = btnBackground;
    this.caloriesInfoTV = caloriesInfoTV;
    this.caloriesTitleTV = caloriesTitleTV;
    this.disclaimerInfoTV = disclaimerInfoTV;
    this.disclaimerTitleTV = disclaimerTitleTV;
    this.doneBtn = doneBtn;
    this.ingredientsInfoTV = ingredientsInfoTV;
    this.ingredientsTitleTV = ingredientsTitleTV;
    this.list = list;
    this.productInfoTV = productInfoTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same object held in list.
    return rootView;
  }

  @NonNull
  public static FragmentMenuInfoBottomSheetListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuInfoBottomSheetListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; parent, when given, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_menu_info_bottom_sheet_list_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuInfoBottomSheetListDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // IDs here put an underscore before TV, as in allergensInfo_TV, while the fields drop it.
      // Lookup order decides which ID is reported: a layout missing both allergensInfo_TV and
      // productInfo_TV reports only allergensInfo_TV.
      id = R.id.allergensInfo_TV;
      TextView allergensInfoTV = rootView.findViewById(id);
      if (allergensInfoTV == null) {
        break missingId;
      }

      id = R.id.allergensTitle_TV;
      TextView allergensTitleTV = rootView.findViewById(id);
      if (allergensTitleTV == null) {
        break missingId;
      }

      id = R.id.btnBackground;
      ImageView btnBackground = rootView.findViewById(id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.caloriesInfo_TV;
      TextView caloriesInfoTV = rootView.findViewById(id);
      if (caloriesInfoTV == null) {
        break missingId;
      }

      id = R.id.caloriesTitle_TV;
      TextView caloriesTitleTV = rootView.findViewById(id);
      if (caloriesTitleTV == null) {
        break missingId;
      }

      id = R.id.disclaimerInfo_TV;
      TextView disclaimerInfoTV = rootView.findViewById(id);
      if (disclaimerInfoTV == null) {
        break missingId;
      }

      id = R.id.disclaimerTitle_TV;
      TextView disclaimerTitleTV = rootView.findViewById(id);
      if (disclaimerTitleTV == null) {
        break missingId;
      }

      id = R.id.done_Btn;
      TextView doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.ingredientsInfo_TV;
      TextView ingredientsInfoTV = rootView.findViewById(id);
      if (ingredientsInfoTV == null) {
        break missingId;
      }

      id = R.id.ingredientsTitle_TV;
      TextView ingredientsTitleTV = rootView.findViewById(id);
      if (ingredientsTitleTV == null) {
        break missingId;
      }

      // The root layout itself is the "list" view.
      ConstraintLayout list = (ConstraintLayout) rootView;

      // The cast for list above has already run, so a root that is not a ConstraintLayout fails
      // with ClassCastException before this final lookup, even if productInfo_TV is also absent.
      id = R.id.productInfo_TV;
      TextView productInfoTV = rootView.findViewById(id);
      if (productInfoTV == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and again as list.
      return new FragmentMenuInfoBottomSheetListDialogBinding((ConstraintLayout) rootView,
          allergensInfoTV, allergensTitleTV, btnBackground, caloriesInfoTV, caloriesTitleTV,
          disclaimerInfoTV, disclaimerTitleTV, doneBtn, ingredientsInfoTV, ingredientsTitleTV, list,
          productInfoTV);
    }
    // getResourceName gives the full resource name of the ID that failed, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
