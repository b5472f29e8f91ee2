/*
 * Receives card list actions: a selected card, or a card id to delete.
 */
package com.brisarix.core.moretab;

import com.brisarix.core.model.SavedCards;

public interface CardManagementInterface {
    void onCardSelectPressed(SavedCards.Result.Card item);
    void onCardDeletePressed(int cardId);
}
