/*
 * Shows a bottom sheet with a menu item's ingredients, calories, disclaimer and allergens, with
 * titles translated through TranslationsManager and colours taken from the session via
 * ColorHandler. The item reaches the sheet through the two-argument constructor and is also saved
 * in the fragment arguments. setupUI can therefore restore it after the framework recreates the
 * sheet with the empty constructor. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.brisarix.core;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.databinding.FragmentMenuInfoBottomSheetListDialogBinding;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.translations.TranslationsManager;

public class MenuInfoBottomSheet extends BottomSheetDialogFragment {

    private FragmentMenuInfoBottomSheetListDialogBinding binding;
    StoreMenuResponse.Menu menuItem;
    LoginSession loginSession;

    /**
     * The framework re-creates the sheet (rotation, process restore) through this constructor;
     * the item then comes back from the arguments.
     */
    public MenuInfoBottomSheet() {
    }

    /**
     * The item is stored under the key menu_item, which must match the key setupUI reads back;
     * StoreMenuResponse.Menu has to be Serializable for this.
     */
    public MenuInfoBottomSheet(StoreMenuResponse.Menu menuItem, LoginSession loginSession) {
        this.menuItem = menuItem;
        this.loginSession = loginSession;
        Bundle arguments = new Bundle();
        arguments.putSerializable("menu_item", menuItem);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentMenuInfoBottomSheetListDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();

    }

    /**
     * Runs from onViewCreated, after the binding is inflated, because every step below writes to
     * bound views.
     */
    private void setupUI() {
        // A null item means the sheet was recreated through the empty constructor. The item is
        // then restored from the arguments, and the session comes from the LoginSession singleton
        // because it was never stored.
        if (menuItem == null) {
            menuItem = (StoreMenuResponse.Menu) requireArguments().getSerializable("menu_item");
            loginSession = LoginSession.getInstance(requireContext());
        }
        // The session's localization flag selects the translations; each title below is looked up
        // by its key, such as done or allergens.
        TranslationsManager translationsManager = new TranslationsManager(requireContext(), loginSession.getIsLocalization());
        ColorHandler colorHandler = ColorHandler.getInstance(loginSession);
        binding.btnBackground.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
        binding.doneBtn.setTextColor(colorHandler.getMainColor());
        binding.doneBtn.setText(translationsManager.getString("done"));
        binding.ingredientsInfoTV.setText(menuItem.getMenu_ingredients());
        binding.ingredientsTitleTV.setText(translationsManager.getString("ingredients"));
        binding.caloriesInfoTV.setText(menuItem.getMenu_calories());
        binding.caloriesTitleTV.setText(translationsManager.getString("calories"));
        binding.disclaimerInfoTV.setText(menuItem.getMenu_disclaimer());
        binding.disclaimerTitleTV.setText(translationsManager.getString("disclaimer"));

        binding.allergensInfoTV.setText(menuItem.getMenu_allergens());
        binding.allergensTitleTV.setText(translationsManager.getString("allergens"));

        binding.productInfoTV.setText(translationsManager.getString("product_info"));


        // The Done button is the sheet's only explicit close control; dismiss removes it from the
        // fragment manager.
        binding.doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so clearing the binding drops the old view hierarchy;
        // nothing may touch binding after this point.
        binding = null;
    }

    @Override
    public int getTheme() {
        // Applies the app's own bottom-sheet dialog style instead of the default theme.
        return R.style.AppBottomSheetDialogTheme;
    }
}
