/*
 * Builds the order-history cards shown by NewOrderHistoryScreen, one card per OrderLists entry.
 * Each bind resets the review widgets and maps the server status string to a translated label and
 * colour. For a delivered order it also shows either the saved star rating or a review link, plus
 * the date of the restaurant review. It then shows the amount charged after any wallet share, the
 * payment method's icon and label, and whether the order is paid or unpaid. Tapping the review
 * link opens OrderReviewActivity and tapping the card opens OrderViewScreen, both with the order
 * id.
 */
package com.brisarix.core.ordertab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.R;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.model.OrderHistoryList;
import com.brisarix.core.model.ReviewList;
import com.brisarix.core.restauranttab.OrderViewScreen;
import com.brisarix.core.translations.TranslationsManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds the caller's list without copying it. getItemCount and binding read that list directly, so
 * any change needs a notify call before it appears.
 */
public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder> {

    private final Activity activity;
    private final Context context;
    private final TranslationsManager translationsManager;
    private final ArrayList<OrderHistoryList.OrderLists> items;

    /**
     * Caches each card's views once per inflated item, so binding does not search the view tree
     * again.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout layout;
        private final TextView orderIdTextView;
        private final TextView orderStatusTextView;
        private final TextView priceTextView;
        private final ImageView paymentTypeImageView;
        private final TextView paymentTypeTextView;
        private final TextView paymentStatusTextView;
        private final TextView reviewRatingTextView;
        private final TextView reviewDate;
        private final RatingBar ratingBarValue;

        OrderViewHolder(View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.itemOrderRootLayout);
            orderIdTextView = itemView.findViewById(R.id.orderIdTextView);
            orderStatusTextView = itemView.findViewById(R.id.orderStatusTextView);
            priceTextView = itemView.findViewById(R.id.priceTextView);
            paymentTypeImageView = itemView.findViewById(R.id.paymentTypeImageView);
            paymentTypeTextView = itemView.findViewById(R.id.paymentTypeTextView);
            paymentStatusTextView = itemView.findViewById(R.id.paymentStatusTextView);
            reviewDate = itemView.findViewById(R.id.review_date);
            ratingBarValue = itemView.findViewById(R.id.ratingBar);
            reviewRatingTextView = itemView.findViewById(R.id.reviewTextView);
        }
    }

    /**
     * activity starts the detail screens, while context inflates rows and resolves colours and
     * drawables.
     */
    OrdersAdapter(Activity activity, Context context, ArrayList<OrderHistoryList.OrderLists> items, TranslationsManager translationsManager) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.translationsManager = translationsManager;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The item is inflated against parent without being attached, so its layout parameters
        // apply and RecyclerView adds the view itself.
        View view = layoutInflater.inflate(R.layout.item_order, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {

        LoginSession loginSession = LoginSession.getInstance(context);
        // Reset first because holders are recycled: date and stars hidden, the review link shown,
        // as the layout has them. Only a delivered order that has a restaurant review shows the
        // date again.
        holder.reviewDate.setVisibility(View.GONE);
        holder.ratingBarValue.setVisibility(View.GONE);
        holder.reviewRatingTextView.setVisibility(View.VISIBLE);

        final OrderHistoryList.OrderLists model = items.get(position);

        // order_number is the text the user sees; the two click handlers pass model.id instead.
        holder.orderIdTextView.setText((model.order_number));

        // Status strings are matched exactly and case-sensitively, and an unknown status is shown
        // as received, in green. Only the "Delivered" case touches the rating, the review date and
        // the review link.
        switch (model.status) {
            case "Driver Accepted":
                holder.orderStatusTextView.setText((translationsManager.getString("driver_accepted")));
                holder.orderStatusTextView.setTextColor((Color.parseColor("#5aa30d")));
                break;
            case "Accepted":
                holder.orderStatusTextView.setText((translationsManager.getString("accepted")));
                holder.orderStatusTextView.setTextColor((Color.parseColor("#5aa30d")));
                break;
            case "Waiting":
                holder.orderStatusTextView.setText((translationsManager.getString("waiting")));
                holder.orderStatusTextView.setTextColor((Color.parseColor("#5aa30d")));
                break;
            case "Driver Rejected":
                holder.orderStatusTextView.setText((translationsManager.getString("order_rejected")));
                holder.orderStatusTextView.setTextColor((Color.parseColor("#FF0000")));
                break;
            case "Collected":
                holder.orderStatusTextView.setText((translationsManager.getString("order_collected")));
                holder.orderStatusTextView.setTextColor((Color.parseColor("#5aa30d")));
                break;
            case "Delivered":
                holder.orderStatusTextView.setText((translationsManager.getString("delivered")));
                holder.orderStatusTextView.setTextColor((Color.parseColor("#F26722")));

                String rating = model.rating;
                String rating1 = "0";

                // An empty rating or "0" means there is no review yet, so the review link stays
                // visible. Any other value must parse as a float; for example, "4" fills four
                // stars and hides the link.
                if (!rating.isEmpty() && !rating.equals(rating1)) {

                    holder.reviewRatingTextView.setVisibility(View.GONE);
                    holder.ratingBarValue.setVisibility(View.VISIBLE);

                    float saveRating = Float.parseFloat(rating);
                    // Layer 2 of the RatingBar's progress drawable is the filled-star layer, and
                    // it is tinted here with colorPrimaryDark.
                    LayerDrawable stars = (LayerDrawable) holder.ratingBarValue.getProgressDrawable();
                    stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
                    holder.ratingBarValue.setRating(saveRating);

                } else {
                    holder.reviewRatingTextView.setVisibility(View.VISIBLE);
                    holder.ratingBarValue.setVisibility(View.GONE);
                }

                // Takes the first review whose review_type equals "restaurant", ignoring case, and
                // shows its modified time as an abbreviated month, a two-digit day and a
                // four-digit year in US English. When there is no such review, the date stays
                // hidden.
                for (ReviewList obj : model.reviewLists) {
                    if (obj.review_type.equalsIgnoreCase("restaurant")) {
                        DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                        String formatted = dateFormat.format(obj.modified);
                        holder.reviewDate.setVisibility(View.VISIBLE);
                        holder.reviewDate.setText(formatted);
                        break;
                    }
                }

                String paid = translationsManager.getString("paid");
                holder.paymentStatusTextView.setText((paid));
                holder.paymentStatusTextView.setTextColor((ContextCompat.getColor(context, R.color.greenbutton)));

                break;
            case "Pending":
                holder.orderStatusTextView.setText((translationsManager.getString("pending")));
                holder.orderStatusTextView.setTextColor((Color.parseColor("#FF0000")));
                break;
            case "Failed":
                holder.orderStatusTextView.setText((translationsManager.getString("failed")));
                holder.orderStatusTextView.setTextColor((Color.parseColor("#FF0000")));
                break;
            default:
                holder.orderStatusTextView.setText(model.status);
                holder.orderStatusTextView.setTextColor((Color.parseColor("#5aa30d")));
                break;
        }

        double d;

        // splitPayment must equal "Yes" exactly for the wallet share to be taken off; for example,
        // a 50.00 total with 20.00 from the wallet shows 30.00. Both amounts must parse as
        // doubles.
        if (model.splitPayment.equals("Yes")) {
            d = Double.parseDouble(model.order_grand_total) - Double.parseDouble(model.walletAmount);

        } else {
            d = Double.parseDouble(model.order_grand_total);

        }

        // Formats to two decimals with a dot separator before LoginSession adds the currency.
        String price = String.format(Locale.ENGLISH, "%.2f", d);
        holder.priceTextView.setText(loginSession.getCurrencyCodePlusValue(price));

        // "cod" and "wallet" are matched ignoring case, and every other method is shown as card.
        if (model.payment_method.equalsIgnoreCase("cod")) {
            holder.paymentTypeTextView.setText((translationsManager.getString("cod")));
            holder.paymentTypeImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.currency_icon));
        } else if (model.payment_method.equalsIgnoreCase("wallet")) {
            holder.paymentTypeTextView.setText((translationsManager.getString("wallet")));
            holder.paymentTypeImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_account_balance_wallet_24px));
        } else {
            holder.paymentTypeTextView.setText((translationsManager.getString("card")));
            holder.paymentTypeImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.creditcard_icon));
        }

        // This check runs for every status, so its paid or unpaid text and colour are what the
        // card ends with, delivered orders included.
        if (model.payment_status.equalsIgnoreCase("p")) {
            holder.paymentStatusTextView.setText(translationsManager.getString("paid"));
            holder.paymentStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.greenbutton));
        } else {
            holder.paymentStatusTextView.setText(translationsManager.getString("unpaid"));
            holder.paymentStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.red));
        }

        holder.reviewRatingTextView.setText((translationsManager.getString("review")));
        // The extra keys differ in case: "orderId" here and "orderid" for the card click below.
        holder.reviewRatingTextView.setOnClickListener(view -> {
            Intent intent = new Intent(context, OrderReviewActivity.class);
            intent.putExtra("orderId", model.id);
            activity.startActivity(intent);
        });

        // Both listeners capture this position's model, and each bind replaces them, so a recycled
        // card opens the order it currently shows.
        holder.layout.setOnClickListener(view -> {
            Intent intent = new Intent(context, OrderViewScreen.class);
            intent.putExtra("orderid", model.id);
            intent.putExtra("actionBarTitle", "OrderView");
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
