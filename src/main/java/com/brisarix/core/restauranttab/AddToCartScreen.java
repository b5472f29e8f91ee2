/*
 * Builds one cart line for a dish. onCreate reads the dish from PaperDB and its price, stock limit
 * and ids from the intent, then asks for its sizes and add-on groups with REQ_ADDON. The
 * sub-add-ons of a group load with REQ_SUBADDON on its first open and stay cached in subAddons,
 * whose current amounts are the selection itself. The price that showQuantity shows is the size
 * price or base price plus all chosen sub-add-ons, times the quantity. CartViewModel reports how
 * many units of this dish the cart already holds and which restaurant the cart belongs to, and
 * addToCart checks both before it inserts the FoodCartItem and returns.
 */
package com.brisarix.core.restauranttab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.brisarix.core.adapter.ImageSliderAdapter;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.PaperDB;
import com.brisarix.core.model.ImageSliderItem;
import com.brisarix.core.databinding.AddToCartScreenBinding;
import com.brisarix.core.databinding.CustomAddonBinding;
import com.brisarix.core.databinding.CustomMenusizeListBinding;
import com.brisarix.core.databinding.CustomSubaddonsBinding;
import com.brisarix.core.model.AddonList;
import com.brisarix.core.model.FoodCartItem;
import com.brisarix.core.model.SubAddonList;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;
import com.brisarix.core.vm.CartViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Options of one dish before it goes into the cart: size, add-ons with their sub-add-ons,
 * quantity and instructions. The dish itself is the one saved through PaperDB by the caller; sizes
 * and add-ons come from ProductDetails. For request 1111 it answers "menuItemPosition" and the
 * added "menuItemQty".
 */
@AndroidEntryPoint
public class AddToCartScreen extends Hilt_AddToCartScreen implements ServerListener {

    private AddToCartScreenBinding binding;
    private LoginSession loginSession;
    private ServerRequest serverRequest;
    private CartViewModel cartViewModel;

    /**
     * The dish read from PaperDB; its VAT, category, name, type and detail texts feed the cart
     * item and the more-info panel.
     */
    private StoreMenuResponse.Menu menu;
    private int menuItemPosition;
    /**
     * restaurantId is this dish's restaurant. dbRestaurantID is the restaurant that the cart
     * holds; it is empty when the cart is empty, and the observers in onCreate keep it current.
     */
    private String productId, restaurantId, dbRestaurantID;
    private double itemPrice;
    /**
     * Upper bound on cartQuantity + quantity, which both the plus button and addToCart check.
     */
    private int maxQuantity;
    /**
     * Kept as text and parsed only in addToCart; it stays 0.0 when the dish has no VAT value.
     */
    private String productVat = "0.0";

    /**
     * Units to add now; the minus button never takes it below 1.
     */
    private int quantity = 1;
    /**
     * Units of this dish already in the cart; they count against menu_qty.
     */
    private int cartQuantity;

    private final ArrayList<AddonList.Variants> variants = new ArrayList<>();
    /**
     * Index into variants. It is -1 until the sizes load and 0 when there are any, so unitPrice
     * falls back to itemPrice only for dishes without sizes.
     */
    private int selectedVariant = -1;
    private final ArrayList<AddonList.MainAddon> mainAddons = new ArrayList<>();
    /**
     * Sub-add-ons by main add-on id, kept once loaded; a chosen one has a current amount above 0.
     */
    private final Map<String, ArrayList<SubAddonList.ProductAddons>> subAddons = new LinkedHashMap<>();
    /**
     * The add-on group whose panel is shown or whose sub-add-ons are loading; REQ_SUBADDON replies
     * are filed under it.
     */
    private AddonList.MainAddon openAddon;
    /**
     * Amounts of the open add-on's sub-add-ons when its panel opened, restored on cancel.
     */
    private final Map<SubAddonList.ProductAddons, Integer> amountsOnOpen = new HashMap<>();

    private final SizeAdapter sizeAdapter = new SizeAdapter();
    private final MainAddonAdapter mainAddonAdapter = new MainAddonAdapter();
    private final SubAddonAdapter subAddonAdapter = new SubAddonAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddToCartScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequest.getInstance(this);
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        // The activity is handed over before any of the cart queries below use the view model.
        cartViewModel.setActivity(this);

        Intent intent = getIntent();
        // Must not be null, since getProductVat is called on it a few lines further down.
        menu = new PaperDB(this).getMenuItem();
        menuItemPosition = intent.getIntExtra("menuItemPosition", 0);
        productId = intent.getStringExtra("productid");
        restaurantId = intent.getStringExtra("restaurantId");
        dbRestaurantID = intent.getStringExtra("dbRestaurantID");
        // Callers put the price as a String or as a double.
        itemPrice = Double.parseDouble(String.valueOf(intent.getExtras().get("ItemPrice")));
        // No menu_qty means no stock limit.
        Integer menuQty = (Integer) intent.getSerializableExtra("menu_qty");
        // Example: a menu_qty of 5 caps the cart's units plus the new units at 5; without the
        // extra the cap is 999999.
        maxQuantity = menuQty == null ? 999999 : menuQty;
        // A missing or empty VAT keeps the 0.0 default, so parseDouble in addToCart gets a number.
        if (menu.getProductVat() != null && !menu.getProductVat().isEmpty()) {
            productVat = menu.getProductVat();
        }

        binding.toolbar.actionBarTitleTextView.setText(intent.getStringExtra("restaurantName"));
        binding.menuName.setText(intent.getStringExtra("productname"));
        binding.menuDesc.setText(intent.getStringExtra("productdesc"));
        ImageSliderAdapter sliderAdapter = new ImageSliderAdapter(this);
        binding.meunImage.setSliderAdapter(sliderAdapter);
        sliderAdapter.addItem(new ImageSliderItem(intent.getStringExtra("productimg"), ""));
        binding.menuDetailsTV.setText(menuDetails());
        // The details and the sub-add-on panel start hidden; the more-info controls and openAddon
        // show them.
        binding.detailLayout.setVisibility(View.GONE);
        binding.subAddonSlideLayout.setVisibility(View.GONE);
        binding.menuSizeOptionListView.setAdapter(sizeAdapter);
        binding.addonsListView.setAdapter(mainAddonAdapter);
        binding.subAddonListView.setAdapter(subAddonAdapter);

        loadTranslations();
        initListeners();
        // Both run before any reply arrives, so the size and add-on sections start hidden and the
        // price starts at itemPrice times 1.
        showOptions();
        showQuantity();

        // Kept current so that the quantity checks count units already in the cart; a null count
        // is taken as 0.
        cartViewModel.getTotalCountOfMenu().observe(this, count -> cartQuantity = count == null ? 0 : count);
        // Asks the view model for this dish's cart count by product id.
        cartViewModel.getTotalMenuQuantityByID(productId);
        // Not every caller knows the cart's restaurant; the cart itself tells.
        cartViewModel.getRestaurantID().observe(this, id -> {
            if (id != null) dbRestaurantID = id;
        });
        // Emptying the cart (Yes on the replace-cart question) frees it for this restaurant.
        cartViewModel.getTotalCountOfCart().observe(this, count -> {
            if (count == null || count == 0) dbRestaurantID = "";
        });

        // Sent last, once every observer is in place; the reply comes back through onSuccess.
        loadProductDetails();
    }

    private void loadTranslations() {
        binding.menuSizeTextBanner.setText(translationsManager.getString("menu_size"));
        binding.addonsBanner.setText(translationsManager.getString("addons_only"));
        binding.adToCartMoreInfoTV.setText(translationsManager.getString("more_info"));
        binding.instructionsEditText.setHint(translationsManager.getString("add_your_instructions"));
        binding.addToCartButton.setText(translationsManager.getString("add_to_cart"));
        binding.addAddonButton.setText(translationsManager.getString("done"));
        binding.addonCancelButton.setText(translationsManager.getString("cancel"));
    }

    private String menuDetails() {
        StringBuilder details = new StringBuilder();
        appendDetail(details, "ingredients", menu.getMenu_ingredients());
        appendDetail(details, "calories", menu.getMenu_calories());
        appendDetail(details, "allergens", menu.getMenu_allergens());
        appendDetail(details, "disclaimer", menu.getMenu_disclaimer());
        return details.toString();
    }

    private void appendDetail(StringBuilder details, String key, String value) {
        // Missing values are skipped and kept ones are separated by newlines. Example: only
        // calories 250 and allergens nuts give two lines, the calories label with ": 250" and the
        // allergens label with ": nuts".
        if (value == null || value.isEmpty()) return;
        if (details.length() > 0) details.append("\n");
        details.append(translationsManager.getString(key)).append(": ").append(value);
    }

    private void initListeners() {
        binding.toolbar.backIconImageView.setOnClickListener(v -> onBackPressed());
        binding.addMenuBack.setOnClickListener(v -> onBackPressed());

        // The arrow and the text toggle the same details panel.
        View.OnClickListener moreInfo = v -> binding.detailLayout.setVisibility(
                binding.detailLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.addToCardMoreInfoBtn.setOnClickListener(moreInfo);
        binding.adToCartMoreInfoTV.setOnClickListener(moreInfo);

        binding.plusButton.setOnClickListener(v -> {
            // The next unit is checked against stock, counting the cart. Example: with 2 in the
            // cart, 3 chosen and a limit of 5, 2 + 3 + 1 = 6 exceeds the limit, so plus is
            // refused.
            if (cartQuantity + quantity + 1 > maxQuantity) {
                toast(translationsManager.getString("maximum_available_quantity") + maxQuantity);
                return;
            }
            quantity++;
            showQuantity();
        });
        binding.minusButton.setOnClickListener(v -> {
            if (quantity > 1) {
                quantity--;
                showQuantity();
            }
        });

        // A size tap changes unitPrice, so the price is shown again.
        binding.menuSizeOptionListView.setOnItemClickListener((parent, view, position, id) -> {
            selectedVariant = position;
            sizeAdapter.notifyDataSetChanged();
            showQuantity();
        });
        binding.addonsListView.setOnItemClickListener((parent, view, position, id) -> openAddon(mainAddons.get(position)));

        binding.addAddonButton.setOnClickListener(v -> closeAddon());
        binding.addonCancelButton.setOnClickListener(v -> {
            // Cancel puts back the amounts saved when the panel opened, undoing every change made
            // during this visit, and skips the minimum check.
            for (Map.Entry<SubAddonList.ProductAddons, Integer> amount : amountsOnOpen.entrySet()) {
                amount.getKey().setCurrentAmount(amount.getValue());
            }
            binding.subAddonSlideLayout.setVisibility(View.GONE);
            showQuantity();
        });

        binding.addToCartButton.setOnClickListener(v -> addToCart());
    }

    private void loadProductDetails() {
        // Without a connection the dish can still be added at its base price, with no sizes or
        // add-ons.
        if (!checkInternet()) {
            noInternetAlertDialog();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("menu_id", productId);
        showProgressDialog();
        serverRequest.createRequest(this, params, RequestID.REQ_ADDON, loginSession.getLoginToken());
    }

    private void openAddon(AddonList.MainAddon addon) {
        openAddon = addon;
        binding.mainAddonNameTextView.setText(addon.mainaddons_name);
        binding.limitTextView.setText(translationsManager.getString("min") + " " + toInt(addon.mainaddons_mini_count)
                + "  " + translationsManager.getString("max") + " " + toInt(addon.mainaddons_count));
        // A group that is already loaded opens from the cache and keeps its current choice;
        // otherwise REQ_SUBADDON fetches it, and onSuccess opens the panel.
        if (subAddons.containsKey(addon.mainaddons_id)) {
            showSubAddons();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mainaddons_id", addon.mainaddons_id);
        showProgressDialog();
        serverRequest.createRequest(this, params, RequestID.REQ_SUBADDON, loginSession.getLoginToken());
    }

    private void showSubAddons() {
        // The snapshot is taken on every open, so cancel undoes only the changes of this visit.
        amountsOnOpen.clear();
        for (SubAddonList.ProductAddons subAddon : subAddons.get(openAddon.mainaddons_id)) {
            amountsOnOpen.put(subAddon, subAddon.getCurrentAmount());
        }
        subAddonAdapter.notifyDataSetChanged();
        binding.subAddonSlideLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the open add-on's choice when it meets its minimum count.
     */
    private void closeAddon() {
        // toInt turns a missing or non-numeric minimum into 0, so such a group requires no choice.
        if (chosenCount(openAddon) < toInt(openAddon.mainaddons_mini_count)) {
            toast(translationsManager.getString("select_min_addons_please") + " " + toInt(openAddon.mainaddons_mini_count));
            return;
        }
        binding.subAddonSlideLayout.setVisibility(View.GONE);
        mainAddonAdapter.notifyDataSetChanged();
        showQuantity();
    }

    private int chosenCount(AddonList.MainAddon addon) {
        // Counts distinct chosen sub-add-ons, not units: one item at x3 counts as 1. A group never
        // opened counts 0.
        int count = 0;
        ArrayList<SubAddonList.ProductAddons> list = subAddons.get(addon.mainaddons_id);
        if (list != null) {
            for (SubAddonList.ProductAddons subAddon : list) {
                if (subAddon.getCurrentAmount() > 0) count++;
            }
        }
        return count;
    }

    private double unitPrice() {
        // The chosen size's original price replaces the base price rather than adding to it.
        return selectedVariant >= 0 ? toDouble(variants.get(selectedVariant).orginal_price) : itemPrice;
    }

    private double addonPrice() {
        double price = 0;
        // Sums over every loaded group; for example, 1.50 x2 plus 0.75 x1 gives 3.75. Groups never
        // opened add nothing.
        for (ArrayList<SubAddonList.ProductAddons> list : subAddons.values()) {
            for (SubAddonList.ProductAddons subAddon : list) {
                price += toDouble(subAddon.subaddons_price) * subAddon.getCurrentAmount();
            }
        }
        return price;
    }

    /**
     * The chosen sub-add-ons as one line, e.g. "Extra cheese x2, Olives".
     */
    private String addonNames(ArrayList<SubAddonList.ProductAddons> list) {
        StringBuilder names = new StringBuilder();
        for (SubAddonList.ProductAddons subAddon : list) {
            // Unchosen items are skipped, and an amount of 1 gets no x suffix.
            if (subAddon.getCurrentAmount() == 0) continue;
            if (names.length() > 0) names.append(", ");
            names.append(subAddon.subaddons_name);
            if (subAddon.getCurrentAmount() > 1) names.append(" x").append(subAddon.getCurrentAmount());
        }
        return names.toString();
    }

    private void showQuantity() {
        binding.quantityTextView.setText(String.valueOf(quantity));
        // Example: a size at 8.00, add-ons at 3.75 and a quantity of 2 show 23.50; Locale.ENGLISH
        // keeps the dot as the decimal separator whatever the device locale.
        binding.addToCartItemPrice.setText(loginSession.getCurrencyCodePlusValue(
                String.format(Locale.ENGLISH, "%.2f", (unitPrice() + addonPrice()) * quantity)));
    }

    private void showOptions() {
        // A section with no entries is hidden together with its banner.
        int sizeVisibility = variants.isEmpty() ? View.GONE : View.VISIBLE;
        binding.menuSizeTextBanner.setVisibility(sizeVisibility);
        binding.menuSizeOptionListView.setVisibility(sizeVisibility);
        int addonVisibility = mainAddons.isEmpty() ? View.GONE : View.VISIBLE;
        binding.addonsBanner.setVisibility(addonVisibility);
        binding.addonsListView.setVisibility(addonVisibility);
        sizeAdapter.notifyDataSetChanged();
        mainAddonAdapter.notifyDataSetChanged();
    }

    private void addToCart() {
        // The same stock rule as the plus button, applied again at submit time.
        if (cartQuantity + quantity > maxQuantity) {
            toast(translationsManager.getString("maximum_available_quantity") + maxQuantity);
            return;
        }
        // Every group must meet its minimum, even one that was never opened: an unopened group
        // with a minimum of 1 blocks adding.
        for (AddonList.MainAddon addon : mainAddons) {
            if (chosenCount(addon) < toInt(addon.mainaddons_mini_count)) {
                toast(translationsManager.getString("select_min_addons_please") + " " + addon.mainaddons_name);
                return;
            }
        }
        StringBuilder addonName = new StringBuilder();
        // Names from all groups are joined by commas, in the order the groups were first loaded,
        // since subAddons is a LinkedHashMap.
        for (ArrayList<SubAddonList.ProductAddons> list : subAddons.values()) {
            String names = addonNames(list);
            if (names.isEmpty()) continue;
            if (addonName.length() > 0) addonName.append(", ");
            addonName.append(names);
        }
        String size = selectedVariant >= 0 ? variants.get(selectedVariant).sub_name : "";
        // addonPrice() is the add-on cost of one unit, not multiplied by quantity; the add-ons
        // themselves are stored only as the joined text.
        FoodCartItem item = new FoodCartItem(productId, restaurantId, String.valueOf(menu.getCategoryId()),
                menu.getMenuName(), menu.getMenuType() == null ? "" : menu.getMenuType(), size, quantity,
                addonName.toString(), addonPrice(), unitPrice(), Double.parseDouble(productVat), 0.0,
                binding.instructionsEditText.getText().toString().trim(), maxQuantity);
        // A cart of another restaurant makes the view model ask to replace it instead of adding;
        // the screen stays open so the dish can be added once the cart is emptied.
        cartViewModel.insertItemInCart(item);
        // Example: a cart of restaurant 12 and a dish of restaurant 15 keep the screen open; an
        // empty dbRestaurantID or a value of 15 returns the result.
        if (dbRestaurantID != null && !dbRestaurantID.isEmpty() && !dbRestaurantID.equals(restaurantId)) return;

        Intent result = new Intent();
        // The position that was sent in is echoed back unchanged, with the units just added.
        result.putExtra("menuItemPosition", menuItemPosition);
        result.putExtra("menuItemQty", quantity);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onSuccess(Object result, RequestID reqId) {
        hideProgressDialog();
        if (reqId == RequestID.REQ_ADDON) {
            AddonList.ProductDetails details = ((AddonList) result).result.productDetails;
            // The lists are only appended to, never cleared; REQ_ADDON is sent once per screen.
            if (details.variants != null) variants.addAll(details.variants);
            if (details.MainAddon != null) mainAddons.addAll(details.MainAddon);
            // The first size is preselected, so the price shows a size price from the start.
            if (!variants.isEmpty()) selectedVariant = 0;
            showOptions();
            showQuantity();
        } else if (reqId == RequestID.REQ_SUBADDON) {
            ArrayList<SubAddonList.ProductAddons> list = ((SubAddonList) result).result.productAddons;
            // Filed under openAddon as it stands when the reply arrives; a null list is cached as
            // empty, so the group is not fetched again.
            subAddons.put(openAddon.mainaddons_id, list == null ? new ArrayList<>() : list);
            showSubAddons();
        }
    }

    @Override
    public void onFailure(String message, RequestID reqId) {
        hideProgressDialog();
        toast(message);
    }

    private static int toInt(String value) {
        try {
            // Integer.parseInt throws NumberFormatException for null as well, so missing values
            // and bad values both give 0.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double toDouble(String value) {
        try {
            // Double.parseDouble throws NullPointerException for null, which is why there is a
            // second catch; both cases give 0.
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    private class SizeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return variants.size();
        }

        @Override
        public Object getItem(int position) {
            return variants.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CustomMenusizeListBinding row = convertView == null
                    ? CustomMenusizeListBinding.inflate(getLayoutInflater(), parent, false)
                    : CustomMenusizeListBinding.bind(convertView);
            AddonList.Variants variant = variants.get(position);
            row.menuSizeOptionNameTextView.setText(variant.sub_name);
            row.menuSizeOptionPriceTextView.setText(loginSession.getCurrencyCodePlusValue(
                    String.format(Locale.ENGLISH, "%.2f", toDouble(variant.orginal_price))));
            // Only the row of selectedVariant is checked; every other row is set unchecked, which
            // a reused row needs.
            row.selectRadioButton.setChecked(position == selectedVariant);
            // The row takes the tap, so the radio button only shows the choice.
            row.selectRadioButton.setClickable(false);
            return row.getRoot();
        }
    }

    private class MainAddonAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mainAddons.size();
        }

        @Override
        public Object getItem(int position) {
            return mainAddons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CustomAddonBinding row = convertView == null
                    ? CustomAddonBinding.inflate(getLayoutInflater(), parent, false)
                    : CustomAddonBinding.bind(convertView);
            AddonList.MainAddon addon = mainAddons.get(position);
            ArrayList<SubAddonList.ProductAddons> list = subAddons.get(addon.mainaddons_id);
            String chosen = list == null ? "" : addonNames(list);
            // A group shows its chosen items after its name, e.g. "Toppings: Olives x2"; unopened
            // groups and groups with nothing chosen show the name alone.
            row.mainAddonsTextView.setText(chosen.isEmpty() ? addon.mainaddons_name : addon.mainaddons_name + ": " + chosen);
            return row.getRoot();
        }
    }

    private class SubAddonAdapter extends BaseAdapter {
        private ArrayList<SubAddonList.ProductAddons> list() {
            // Read on every call, so the adapter follows openAddon and the cache; before any group
            // is open it returns an empty list.
            ArrayList<SubAddonList.ProductAddons> list = openAddon == null ? null : subAddons.get(openAddon.mainaddons_id);
            return list == null ? new ArrayList<>() : list;
        }

        @Override
        public int getCount() {
            return list().size();
        }

        @Override
        public Object getItem(int position) {
            return list().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CustomSubaddonsBinding row = convertView == null
                    ? CustomSubaddonsBinding.inflate(getLayoutInflater(), parent, false)
                    : CustomSubaddonsBinding.bind(convertView);
            SubAddonList.ProductAddons subAddon = list().get(position);
            // A missing, zero or negative max quantity still allows 1 unit.
            int maxAmount = Math.max(1, toInt(subAddon.subaddons_max_quantity));
            row.addonNameTextView.setText(subAddon.subaddons_name);
            row.addonPriceTextView.setText(loginSession.getCurrencyCodePlusValue(
                    String.format(Locale.ENGLISH, "%.2f", toDouble(subAddon.subaddons_price))));
            row.addonMaxCountTextView.setText(translationsManager.getString("max") + " " + maxAmount);
            row.quantityTextView.setText(String.valueOf(subAddon.getCurrentAmount()));
            // The stepper shows only for a chosen item that can go above 1.
            row.myBtn.setVisibility(subAddon.getCurrentAmount() > 0 && maxAmount > 1 ? View.VISIBLE : View.GONE);
            // The listener is removed before setChecked, so binding a reused row does not fire the
            // previous row's listener and change its amounts.
            row.addonSelectCheckBox.setOnCheckedChangeListener(null);
            row.addonSelectCheckBox.setChecked(subAddon.getCurrentAmount() > 0);
            row.addonSelectCheckBox.setOnCheckedChangeListener((button, checked) -> {
                int maxCount = toInt(openAddon.mainaddons_count);
                // A max count of 0 or an unreadable one means no limit. At the limit a new check
                // is undone, and setChecked(false) re-enters this listener with checked false,
                // which sets the amount to 0 and redraws.
                if (checked && maxCount > 0 && chosenCount(openAddon) >= maxCount) {
                    toast(translationsManager.getString("select_maximum") + " " + maxCount);
                    button.setChecked(false);
                    return;
                }
                // Checking starts an item at 1 unit; unchecking clears any amount.
                subAddon.setCurrentAmount(checked ? 1 : 0);
                notifyDataSetChanged();
            });
            row.plusButton.setOnClickListener(v -> {
                // Plus stops at maxAmount.
                if (subAddon.getCurrentAmount() < maxAmount) {
                    subAddon.setCurrentAmount(subAddon.getCurrentAmount() + 1);
                    notifyDataSetChanged();
                }
            });
            row.minusButton.setOnClickListener(v -> {
                // Minus stops at 1, so only unchecking removes an item.
                if (subAddon.getCurrentAmount() > 1) {
                    subAddon.setCurrentAmount(subAddon.getCurrentAmount() - 1);
                    notifyDataSetChanged();
                }
            });
            return row.getRoot();
        }
    }
}
