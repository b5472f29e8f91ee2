/*
 * Wraps the fragment_category_bottom_sheet view tree in an object exposing its RecyclerView,
 * ImageView and TextView children. inflate builds the tree and passes its root to bind, which
 * finds categoryRV, close_BottomSheet_Btn and titleTV in that order and builds the instance only
 * when all three are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class FragmentCategoryBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView categoryRV;

    @NonNull
    public final ImageView closeBottomSheetBtn;

    @NonNull
    public final TextView titleTV;

    /**
     * Private; bind is the only caller and passes only views it found.
     */
    private FragmentCategoryBottomSheetBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView categoryRV, @NonNull ImageView closeBottomSheetBtn,
        @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.categoryRV = categoryRV;
    this.closeBottomSheetBtn = closeBottomSheetBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout's own root comes back, and it joins parent only through
    // the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.categoryRV;
      RecyclerView categoryRV = rootView.findViewById(id);
      if (categoryRV == null) {
        break missingId;
      }

      // The resource ID keeps its mixed case, close_BottomSheet_Btn, while the field is
      // closeBottomSheetBtn.
      id = R.id.close_BottomSheet_Btn;
      ImageView closeBottomSheetBtn = rootView.findViewById(id);
      if (closeBottomSheetBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      return new FragmentCategoryBottomSheetBinding((ConstraintLayout) rootView, categoryRV,
          closeBottomSheetBtn, titleTV);
    }
    // id still holds the failed lookup's ID: a layout without titleTV gets past the first two
    // checks and reports titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
