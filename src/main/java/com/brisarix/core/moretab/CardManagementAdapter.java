/*
 * Shows saved payment cards in a RecyclerView, each row giving the masked last four digits and a
 * translated expiry line. A flag fixed at construction picks one of two modes: selecting, where
 * each row has a radio button for choosing one card, or managing, where a delete icon reports the
 * card's id. The single choice is kept in selectedPosition. Checking a row stores its position,
 * tells the callback, then rebinds every row so only the stored position stays checked.
 */
package com.brisarix.core.moretab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.R;
import com.brisarix.core.model.SavedCards;
import com.brisarix.core.translations.TranslationsManager;

import java.util.ArrayList;

public class CardManagementAdapter extends RecyclerView.Adapter<CardManagementAdapter.CardViewHolder> {

    private final Context context;
    private final ArrayList<SavedCards.Result.Card> items;
    private final CardManagementInterface anInterface;
    private final boolean isSelecting;
    private final TranslationsManager translationsManager;

    /**
     * -1 means no card is chosen yet; positions start at 0, so no row matches it and every radio
     * starts unchecked.
     */
    private int selectedPosition = -1;

    public CardManagementAdapter(Context context,
                                 ArrayList<SavedCards.Result.Card> items,
                                 boolean isSelecting,
                                 CardManagementInterface anInterface,
                                 TranslationsManager translationsManager) {
        this.context = context;
        this.items = items;
        this.isSelecting = isSelecting;
        this.anInterface = anInterface;
        this.translationsManager = translationsManager;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_payment_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        SavedCards.Result.Card item = items.get(position);

        holder.cardNumber.setText("xxxx-xxxx-xxxx-" + item.getCardLast4());
        // For month 4 and year 27 this shows the translated "valid_till" text, a space, then
        // "4/27"; values are joined as returned, with no padding added here.
        holder.cardValid.setText(translationsManager.getString("valid_till") + " " + item.getCardExpMonth() + "/" + item.getCardExpYear());

        if (isSelecting) {
            holder.deleteCard.setVisibility(View.GONE);
            holder.cardRBLayout.setVisibility(View.VISIBLE);
            // Detach the listener of a recycled holder so restoring the checked state does not fire it
            holder.selectCardRB.setOnCheckedChangeListener(null);
            holder.selectCardRB.setChecked(position == selectedPosition);
            // Tapping anywhere on the row only checks the radio, so the listener below does the
            // selection work.
            holder.layout.setOnClickListener(v -> holder.selectCardRB.setChecked(true));

            // Only a check acts, not an uncheck. Example: with row 2 selected, tapping row 0 sets
            // selectedPosition to 0 and passes that card to the callback, and the full rebind then
            // unchecks row 2 through the comparison above.
            holder.selectCardRB.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    selectedPosition = position;
                    anInterface.onCardSelectPressed(item);
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.deleteCard.setVisibility(View.VISIBLE);
            holder.cardRBLayout.setVisibility(View.GONE);
            // Only the card id goes to the callback; the list itself is not changed here.
            holder.deleteCard.setOnClickListener(v -> anInterface.onCardDeletePressed(item.getCardId()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's child views once at creation so each bind reuses them.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout layout;
        private final TextView cardNumber;
        private final TextView cardValid;
        private final ImageView deleteCard;
        private final ConstraintLayout cardRBLayout;
        private final RadioButton selectCardRB;

        CardViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.itemPaymentCardLayout);
            cardNumber = itemView.findViewById(R.id.itemPaymentCardNumberTV);
            cardValid = itemView.findViewById(R.id.itemPaymentCardValidTV);
            deleteCard = itemView.findViewById(R.id.itemPaymentCardDeleteIV);
            cardRBLayout = itemView.findViewById(R.id.itemPaymentCardRBLayout);
            selectCardRB = itemView.findViewById(R.id.itemPaymentCardRB);
        }
    }
}
