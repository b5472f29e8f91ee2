/*
 * Builds a collapsible menu list by hand inside a LinearLayout. For each header in listDataHeader
 * it adds a header row, followed by one row per menu item from listDataChild, all as direct
 * children of parent. Tapping a header toggles its rows between VISIBLE and GONE, and
 * updateCuisines shows or hides whole sections by header name. The subclass supplies the context,
 * session, image path, item click listener and moveToView through ExpandableListInterface.
 * setClickedMenuId must be called before createList or refreshList, because rows are matched
 * against it only while they are built.
 */
package com.brisarix.core.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.translations.TranslationsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public abstract class ExpandableList implements ExpandableListInterface {
    LayoutInflater inflater;
    private final ColorHandler colorHandler;
    /**
     * These three maps are keyed by header text, so two headers with the same text share one
     * entry, and the later section overwrites the earlier one.
     */
    private final HashMap<String, Boolean> headerStateExpanded;
    private final HashMap<String, ArrayList<View>> views;
    private final HashMap<String, View> headersViews;
    private final LinearLayout parent;
    private final HashMap<String, ArrayList<StoreMenuResponse.Menu>> listDataChild;
    private final ArrayList<String> listDataHeader;
    private String clickedMenuId;
    private final TranslationsManager translationsManager;

    public ExpandableList(LinearLayout parent, HashMap<String, ArrayList<StoreMenuResponse.Menu>>
            listDataChild,
                          ArrayList<String> listDataHeader, TranslationsManager translationsManager) {
        this.listDataChild = listDataChild;
        this.listDataHeader = listDataHeader;
        this.parent = parent;
        this.translationsManager = translationsManager;


        // getContext and getLoginSession are subclass methods called from this constructor, so
        // they must already work before the subclass constructor body runs.
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headerStateExpanded = new HashMap<>();
        views = new HashMap<>();
        headersViews = new HashMap<>();
        colorHandler = ColorHandler.getInstance(getLoginSession());
    }

    public void refreshList() {
        // Clearing first matters: createList only appends, so calling it again without clearing
        // would duplicate every section.
        parent.removeAllViews();
        createList();
    }

    public void createList() {
        for (int i = 0; i < listDataHeader.size(); i++) {
            String header = listDataHeader.get(i);
            // A header with no entry in listDataChild gives null here, and createCuisine then
            // throws NullPointerException at menus.size().
            ArrayList<StoreMenuResponse.Menu> items = listDataChild.get(header);
            createCuisine(header, items);
        }
    }

    private void createCuisine(String headerMenu, ArrayList<StoreMenuResponse.Menu> menus) {

        // Main Category Creation
        View header = inflater.inflate(R.layout.menu_custom_maincategory, null);
        ArrayList<View> menuItems = new ArrayList<>();
        // Every section starts in the expanded state.
        headerStateExpanded.put(headerMenu, true);
        TextView headerText = header.findViewById(R.id.mainCategoryNameTextView);
        headerText.setText(headerMenu);
        // The listener keeps a reference to menuItems, which the loop below fills, so a tap acts
        // on all of this section's rows.
        header.setOnClickListener(addExpandableEventListener(headerMenu, menuItems));

        parent.addView(header);
        headersViews.put(headerMenu, header);
        for (int i = 0; i < menus.size(); i++) {
            View menu = createItem(menus.get(i));
            parent.addView(menu);
            menuItems.add(menu);

        }


        views.put(headerMenu, menuItems);
    }

    private View.OnClickListener addExpandableEventListener(String headerMenu, ArrayList<View>
            menuItems) {
        // Flips the stored state and then applies it, so the first tap collapses a section.
        return view -> {
            //noinspection ConstantConditions
            headerStateExpanded.put(headerMenu, !headerStateExpanded.get(headerMenu));
            //noinspection ConstantConditions
            setChildsState(menuItems, headerStateExpanded.get(headerMenu));
        };
    }

    private void setChildsState(ArrayList<View> menuItems, boolean state) {
        boolean isLast = false;
        for (View menuItem : menuItems) {
            if (state) {
                menuItem.setVisibility(View.VISIBLE);
                if (isLast) {
                    isLast = false;
                }
            } else {
                menuItem.setVisibility(View.GONE);
            }
        }
    }

    // Menu Item Creation
    private View createItem(StoreMenuResponse.Menu menuObject) {
        View menu = inflater.inflate(R.layout.adapter_restaurant_menu, null);
        TextView menuName = menu.findViewById(R.id.menuNameTextView);
        TextView menuDesc = menu.findViewById(R.id.menuDescriptionTextView);
        TextView menuPrice = menu.findViewById(R.id.menuPriceTextView);
        TextView restaurantMenuPopularTV = menu.findViewById(R.id.restaurantMenuPopularTV);
        ImageView menuImg = menu.findViewById(R.id.menuType);
        CardView item_image_card_view = menu.findViewById(R.id.menuType_card);
        LinearLayout container = menu.findViewById(R.id.menuclicklayout);
        ImageView spicyIV = menu.findViewById(R.id.spicyIV);
        LinearLayout idPopular = menu.findViewById(R.id.idPopular);
        menuPrice.setTextColor(colorHandler.getMainColor());

        restaurantMenuPopularTV.setText(translationsManager.getString("popular"));

        // Only "yes" in any letter case shows the popular badge; any other value hides it, and a
        // null value throws.
        if (menuObject.getPopularDish().equalsIgnoreCase("yes")) {
            idPopular.setVisibility(View.VISIBLE);
        } else {
            idPopular.setVisibility(View.GONE);
        }

        if (menuObject.getSpicyDish().equalsIgnoreCase("yes")) {
            spicyIV.setVisibility(View.VISIBLE);
        } else {
            spicyIV.setVisibility(View.GONE);
        }

        // An empty description hides the text view instead of leaving a blank line.
        if (menuObject.getMenuDescription().isEmpty()) {
            menuDesc.setVisibility(View.GONE);
        } else {
            menuDesc.setText(menuObject.getMenuDescription());

            menuDesc.setText(menuObject.getMenuDescription());
            menuDesc.setVisibility(View.VISIBLE);
        }
        String menuImage = menuObject.getMenuImage();

        // Without an image name, the whole card is hidden, not just the image.
        if (menuImg != null && getContext() != null && menuImage != null && !menuImage.isEmpty()) {
            Glide.with(getContext().getApplicationContext())
                    .load(getMenuImgPath() + menuImage)
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .into(menuImg);
        } else {
            item_image_card_view.setVisibility(View.GONE);
        }


        container.setOnClickListener(setItemListener(menuObject));

        menuName.setText(menuObject.getMenuName());
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale; a price
        // of 4.5 becomes "4.50" before the session adds its currency.
        menuPrice.setText(getLoginSession().getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", menuObject.getOrginalPrice())));

        // When AppUtils.isEmptyAndNullSafe accepts clickedMenuId and that id equals this item's
        // id, moveToView receives the row before it is added to parent.
        if (AppUtils.isEmptyAndNullSafe(clickedMenuId)) {
            if (String.valueOf(menuObject.getId()).equals(clickedMenuId)) {
                moveToView(menu, menuObject);
            }
        }
        return menu;
    }

    /**
     * Shows every section for "all"; otherwise shows only the section whose header matches
     * currentCuisine, ignoring case. Shown rows become VISIBLE even if their section was
     * collapsed, and headerStateExpanded is left unchanged, so the next header tap toggles from
     * the old state.
     */
    public void updateCuisines(String currentCuisine) {
        for (String cuisineName : views.keySet()) {
            if (currentCuisine.equalsIgnoreCase("all")) {
                for (View view : Objects.requireNonNull(views.get(cuisineName))) {
                    view.setVisibility(View.VISIBLE);
                }
                headersViews.get(cuisineName).setVisibility(View.VISIBLE);
            } else {
                if (cuisineName.equalsIgnoreCase(currentCuisine)) {
                    for (View view : Objects.requireNonNull(views.get(cuisineName))) {
                        view.setVisibility(View.VISIBLE);
                    }
                    headersViews.get(cuisineName).setVisibility(View.VISIBLE);
                } else {
                    for (View view : Objects.requireNonNull(views.get(cuisineName))) {
                        view.setVisibility(View.GONE);
                    }
                    headersViews.get(cuisineName).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Takes effect only for rows built after this call.
     */
    public void setClickedMenuId(String clickedMenuId) {
        this.clickedMenuId = clickedMenuId;
    }
}
