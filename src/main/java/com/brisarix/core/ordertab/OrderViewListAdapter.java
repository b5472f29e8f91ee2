/*
 * Builds one list row per cart item of an order view, showing the name, add-ons, unit price,
 * quantity, line total and instructions. A row whose file path passes AppUtils.isEmptyAndNullSafe
 * shows an icon. Depending on whether the path contains "orderImages", tapping the row hands the
 * path to the OrderViewListInterface callback for an image or for audio playback. LoginSession
 * adds the currency to each price, and TranslationsManager supplies the labels.
 */
package com.brisarix.core.ordertab;

import android.app.Activity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.moretab.OrderViewResponse;
import com.brisarix.core.translations.TranslationsManager;

import java.util.List;
import java.util.Locale;

public class OrderViewListAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<OrderViewResponse.Carts> cartItems;
    private final TranslationsManager translationsManager;
    private final LoginSession loginSession;
    private final OrderViewListInterface anInterface;

    public OrderViewListAdapter(Activity activity, List<OrderViewResponse.Carts> cartItems, LoginSession loginSession, TranslationsManager translationsManager, OrderViewListInterface anInterface) {
        this.activity = activity;
        this.cartItems = cartItems;
        this.loginSession = loginSession;
        this.translationsManager = translationsManager;
        this.anInterface = anInterface;
    }

    @Override
    public int getCount() {
        return cartItems.size();
    }

    @Override
    public Object getItem(int position) {
        return cartItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e("Item##", cartItems.get(position).menu_name);
        LayoutInflater inflater = activity.getLayoutInflater();

        // A recycled view keeps its earlier text, visibility and listeners, which is why each
        // branch below sets or clears them.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.custom_ordermenu_details, null);

        TextView tvMenuName = convertView.findViewById(R.id.menuNameTextView);
        TextView tvMenuPrice = convertView.findViewById(R.id.menuPriceTextView);
        TextView tvMenuQty = convertView.findViewById(R.id.menuQuantityTextView);
        TextView tvTotalAmount = convertView.findViewById(R.id.totalPriceTextView);
        TextView tvSubAddons = convertView.findViewById(R.id.subAddonTextView);
        TextView tvInstruction = convertView.findViewById(R.id.instructionTextView);

        Double.parseDouble(cartItems.get(position).menu_price);

        // The HTML-rendered name is shown only when quantity parses as a non-zero integer and
        // menu_name is non-empty; otherwise the row shows "N/A". A media path below replaces this
        // text.
        if ((Integer.parseInt(cartItems.get(position).quantity) != 0) && !cartItems.get(position).menu_name.isEmpty()) {
            tvMenuName.setText(Html.fromHtml(cartItems.get(position).menu_name));
        } else {
            tvMenuName.setText(("N/A"));
        }

        final String menu_file_path = cartItems.get(position).menu_file_path;
        if (AppUtils.isEmptyAndNullSafe(menu_file_path)) {
            // A path containing "orderImages" is treated as a photo, and any other path is treated
            // as audio.
            if (menu_file_path.contains("orderImages")) {
                String showPhoto = translationsManager.getString("show_photo");
                ImageView iv = convertView.findViewById(R.id.orderMenuItemSpeakerIV);
                iv.setImageResource(R.drawable.assets_ic_camera);

                tvMenuName.setText((showPhoto));
                iv.setVisibility(View.VISIBLE);

                tvMenuName.setOnClickListener(v -> anInterface.onShowImageClicked(menu_file_path));
                iv.setOnClickListener(v -> anInterface.onShowImageClicked(menu_file_path));
            } else {
                String playAudio = translationsManager.getString("tap_to_listen");

                ImageView iv = convertView.findViewById(R.id.orderMenuItemSpeakerIV);

                tvMenuName.setText((playAudio));
                iv.setVisibility(View.VISIBLE);

                tvMenuName.setOnClickListener(v -> anInterface.onPlayClicked(menu_file_path));
                iv.setOnClickListener(v -> anInterface.onPlayClicked(menu_file_path));
            }
        } else {
            // Without a path, the icon is hidden and both listeners are cleared, so a recycled row
            // cannot fire the previous item's callback.
            ImageView iv = convertView.findViewById(R.id.orderMenuItemSpeakerIV);
            iv.setVisibility(View.GONE);
            tvMenuName.setOnClickListener(null);
            iv.setOnClickListener(null);
        }

        // subaddons_name is rendered as HTML and hidden when it is empty.
        if (!cartItems.get(position).subaddons_name.isEmpty()) {
            tvSubAddons.setVisibility(View.VISIBLE);
            tvSubAddons.setText(Html.fromHtml(cartItems.get(position).subaddons_name));
        } else {
            tvSubAddons.setVisibility(View.GONE);
        }

        // Locale.ENGLISH keeps a dot as the decimal separator on any device, so "12.5" becomes
        // "12.50" before the currency is added.
        String price = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(cartItems.get(position).menu_price));
        tvMenuPrice.setText(loginSession.getCurrencyCodePlusValue(price));

        // The quantity is shown as the raw string from the cart.
        tvMenuQty.setText(cartItems.get(position).quantity);

        String totalPrice = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(cartItems.get(position).total_price));
        tvTotalAmount.setText(loginSession.getCurrencyCodePlusValue(totalPrice));

        String description = cartItems.get(position).menu_description;
        // menu_description fills the instruction line, which is hidden when the description is
        // empty.
        if (!description.isEmpty()) {
            tvInstruction.setVisibility(View.VISIBLE);
            tvInstruction.setText(description);
        } else {
            tvInstruction.setVisibility(View.GONE);
        }

        return convertView;
    }

}
