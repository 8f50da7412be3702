/*
 * The card to card setup answer: the accepted bank prefixes, each with its save permission, and a
 * list of saved cards carrying their card ids.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import ir.draritra.paymentmodule.Model.response.BaseResponse;
import ir.draritra.paymentmodule.Model.response.savedcard.SavedCard;

import java.util.ArrayList;

public class BinListResponse extends BaseResponse {
    private ArrayList<BinEntry> bins;
    private ArrayList<SavedCard> cards;

    public ArrayList<BinEntry> getBins() {
        return bins;
    }

    public ArrayList<SavedCard> getCards() {
        return cards;
    }
}
