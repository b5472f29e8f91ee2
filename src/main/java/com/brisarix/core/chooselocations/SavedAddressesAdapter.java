/*
 * Shows saved addresses in a RecyclerView, one item_saved_address row per entry, and reports the
 * entry of a tapped row through SavedAddressInterface. onCreateViewHolder looks up the row's three
 * views once per holder, and onBindViewHolder fills them and replaces the click listener each time
 * a position is bound.
 */
package com.brisarix.core.chooselocations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.R;
import com.brisarix.core.model.AddressList;

import java.util.ArrayList;

public class SavedAddressesAdapter extends RecyclerView.Adapter<SavedAddressesAdapter.AddressViewHolder> {
    private final Context context;
    private final ArrayList<AddressList.AddressBook> items;
    private final SavedAddressInterface anInterface;

    /**
     * Keeps the caller's list itself, not a copy, so items the caller adds or removes show up only
     * after the caller notifies the adapter.
     */
    SavedAddressesAdapter(Context context, ArrayList<AddressList.AddressBook> items, SavedAddressInterface anInterface){
        this.context = context;
        this.items= items;
        this.anInterface = anInterface;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressViewHolder(LayoutInflater.from(context).inflate(R.layout.item_saved_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        AddressList.AddressBook item = items.get(position);

        holder.title.setText(item.title);
        holder.address.setText(item.address);

        // The listener captures the entry bound at this moment. Rebinding the holder sets a new
        // listener, so a recycled row never reports its previous entry.
        holder.layout.setOnClickListener(view -> anInterface.onAddressClicked(item));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class AddressViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout layout;
        private final TextView title;
        private final TextView address;

        AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.itemSavedAddressLayout);
            title = itemView.findViewById(R.id.itemSavedAddressTitle);
            address = itemView.findViewById(R.id.itemSavedAddressTV);
        }
    }

}
