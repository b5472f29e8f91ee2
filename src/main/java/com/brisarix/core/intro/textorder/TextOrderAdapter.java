/*
 * Backs the order list on the text-order screen with an in-memory list of TextOrderItem. Items are
 * appended through addItem, each row shows name, quantity and total price, and its remove icon
 * deletes the row. getItems returns the list itself, which TextOrderActivity sends on submit.
 */
package com.brisarix.core.intro.textorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.R;

import java.util.ArrayList;

/***
 * Manages Orders RV
 * FEATURES:-
 * 0. Creating ItemViewHolder Class to render Items on RV
 * 1. Initialize Context, Bind ViewHolder, Adding Item, Item Count
 **/
public class TextOrderAdapter extends RecyclerView.Adapter<TextOrderAdapter.ItemViewHolder> {

    private final Context context;
    /**
     * The only copy of the items held here, starting empty. Adding, removing and submitting all
     * work on this list.
     */
    private final ArrayList<TextOrderItem> items;

    TextOrderAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addItem(TextOrderItem item) {
        items.add(item);
        // Redraws the whole list after every append instead of notifying one inserted row.
        notifyDataSetChanged();
    }

    public ArrayList<TextOrderItem> getItems() {
        return items;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates one item_text_order row without attaching it; the RecyclerView attaches it
        // itself.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TextOrderItem currentOrderItem = items.get(position);
        holder.name.setText(currentOrderItem.getName());
        holder.quantity.setText(currentOrderItem.getQuantity());
        // A price of 0 means no price was entered, so the price cell is blanked rather than left
        // showing a recycled value.
        if (currentOrderItem.getPrice() != 0){
            // Shows the line total: unit price times quantity parsed as an integer, with the
            // currency appended. For example, price 2.0, quantity "2" and "$" give "4.0$".
            String priceText = (currentOrderItem.getPrice()*Integer.parseInt(currentOrderItem.getQuantity())) + currentOrderItem.getCurrency();
            holder.price.setText(priceText);
        } else {
            holder.price.setText("");
        }
        // Removes the item at the position this row was bound with. Then it notifies the removal
        // and the range of rows that shift after it.
        holder.remove.setOnClickListener(view -> {
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, items.size());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //Holds the Layout Item of RecyclerView
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        //Declare Views
        private final TextView name;
        private final TextView quantity;
        private final TextView price;
        private final ImageView remove;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            //Initiate View Objects
            name = itemView.findViewById(R.id.itemTextOrderName);
            quantity = itemView.findViewById(R.id.itemTextOrderQuantity);
            price = itemView.findViewById(R.id.itemTextOrderPrice);
            remove = itemView.findViewById(R.id.itemTextOrderRemove);
        }
    }
}
